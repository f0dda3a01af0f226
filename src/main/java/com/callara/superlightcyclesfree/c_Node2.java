/*
 * A link in c_List2's ring of lines; the head node's data stays null.
 */
package com.callara.superlightcyclesfree;

class c_Node2{
	c_Node2 m__succ=null;
	c_Node2 m__pred=null;
	c_Line m__data=null;
}

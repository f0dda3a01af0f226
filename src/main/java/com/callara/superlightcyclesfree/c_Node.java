/*
 * A link in c_List's ring of players; the head node's data stays null.
 */
package com.callara.superlightcyclesfree;

class c_Node{
	c_Node m__succ=null;
	c_Node m__pred=null;
	c_Player m__data=null;
}

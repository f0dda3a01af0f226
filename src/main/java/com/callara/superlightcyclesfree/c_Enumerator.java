/*
 * Walks a c_List2 of lines, starting at the node after the head and stopping when it comes back
 * round to the head.
 */
package com.callara.superlightcyclesfree;

class c_Enumerator{
	c_List2 m__list=null;
	c_Node2 m__curr=null;
	public final c_Enumerator m_Enumerator_new(c_List2 t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		return m__curr!=m__list.m__head;
	}
	public final c_Line p_NextObject(){
		c_Line t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}

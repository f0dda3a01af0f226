/*
 * Walks a c_List of players around its ring; calling NextObject after HasNext turns false returns
 * the head's null data.
 */
package com.callara.superlightcyclesfree;

class c_Enumerator2{
	c_List m__list=null;
	c_Node m__curr=null;
	public final c_Enumerator2 m_Enumerator_new(c_List t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		return m__curr!=m__list.m__head;
	}
	public final c_Player p_NextObject(){
		c_Player t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}

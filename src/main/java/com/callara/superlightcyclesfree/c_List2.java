package com.callara.superlightcyclesfree;

/**
 * Doubly linked around a head node. Removing the element just returned by an enumerator is safe,
 * because the enumerator has already moved past it.
 */
class c_List2{
	c_Node2 m__head=new c_Node2();
	public final c_List2 m_List_new(){
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return this;
	}
	public final void p_AddLast2(c_Line t_data){
		c_Node2 t_node=new c_Node2();
		t_node.m__data=t_data;
		t_node.m__succ=m__head;
		t_node.m__pred=m__head.m__pred;
		m__head.m__pred.m__succ=t_node;
		m__head.m__pred=t_node;
	}
	public final void p_Remove3(c_Line t_value){
		c_Node2 t_node=m__head.m__succ;
		while(t_node!=m__head){
			if(t_node.m__data==t_value){
				t_node.m__pred.m__succ=t_node.m__succ;
				t_node.m__succ.m__pred=t_node.m__pred;
			}
			t_node=t_node.m__succ;
		}
	}
	public final c_Enumerator p_ObjectEnumerator(){
		return (new c_Enumerator()).m_Enumerator_new(this);
	}
}

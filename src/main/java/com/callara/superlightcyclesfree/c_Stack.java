/*
 * A growable list of display modes: Push appends, and ToArray copies them out in push order.
 */
package com.callara.superlightcyclesfree;

import java.util.ArrayList;

class c_Stack{
	ArrayList<c_DisplayMode> m_data=new ArrayList<c_DisplayMode>();
	public final c_Stack m_Stack_new(){
		return this;
	}
	public final void p_Push(c_DisplayMode t_value){
		m_data.add(t_value);
	}
	public final c_DisplayMode[] p_ToArray(){
		return m_data.toArray(new c_DisplayMode[0]);
	}
}

/*
 * A trail segment from (X1,Y1) to (X2,Y2) tagged with the number of its owner, built by m_Create.
 */
package com.callara.superlightcyclesfree;

class c_Line{
	float m_X1=.0f;
	float m_Y1=.0f;
	float m_X2=.0f;
	float m_Y2=.0f;
	int m_Owner=0;
	public static c_Line m_Create(float t_x1,float t_y1,float t_x2,float t_y2,int t_owner){
		c_Line t_line=new c_Line();
		t_line.m_X1=t_x1;
		t_line.m_Y1=t_y1;
		t_line.m_X2=t_x2;
		t_line.m_Y2=t_y2;
		t_line.m_Owner=t_owner;
		return t_line;
	}
}

package com.callara.superlightcyclesfree;

/**
 * A rider. Its live trail segment runs from (X,Y), the last turn, to the head (Xt,Yt).
 */
class c_Player{
	float m_X=.0f;
	float m_Y=.0f;
	float m_Xt=.0f;
	float m_Yt=.0f;
	float m_Xs=.0f;
	float m_Ys=.0f;
	int m_state=0;
	String m_type="";
	int m_R=0;
	int m_G=0;
	int m_B=0;
	int m_View=0;
	int m_Stepcount=0;
	int m_Stepmin=0;
	public static c_Player m_Create(int t_nr,float t_x,float t_xs,float t_y,float t_ys,String t_type,int t_r,int t_g,int t_b,boolean t_flag,int t_view,int t_stepmin){
		c_Player t_player=new c_Player();
		t_player.m_X=t_x;
		t_player.m_Y=t_y;
		t_player.m_Xt=t_x;
		t_player.m_Yt=t_y;
		t_player.m_Xs=t_xs;
		t_player.m_Ys=t_ys;
		t_player.m_type=t_type;
		t_player.m_R=t_r;
		t_player.m_G=t_g;
		t_player.m_B=t_b;
		t_player.m_View=t_view;
		t_player.m_Stepmin=t_stepmin;
		return t_player;
	}
}

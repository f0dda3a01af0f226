/*
 * One particle: its image, position, speed per update, tint and alpha, which starts fully opaque.
 */
package com.callara.superlightcyclesfree;

class c_Particle{
	c_Image m_image=null;
	float m_x=.0f;
	float m_y=.0f;
	float m_xs=.0f;
	float m_ys=.0f;
	int m_r=0;
	int m_g=0;
	int m_b=0;
	float m_alpha=1.0f;
}

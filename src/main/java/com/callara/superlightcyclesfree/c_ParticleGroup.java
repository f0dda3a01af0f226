/*
 * A fixed-capacity pool: AddParticle fills slots in order, Update moves and fades every one, and
 * Render tints and draws them.
 */
package com.callara.superlightcyclesfree;

/**
 * Holds up to max particles. Each moves by its speed and fades out over 50 updates.
 */
class c_ParticleGroup{
	c_Particle[] m_particles=new c_Particle[0];
	int m_count=0;
	public final c_ParticleGroup m_ParticleGroup_new(int t_max){
		m_particles=new c_Particle[t_max];
		return this;
	}
	public final void p_AddParticle(c_Image t_image,float t_x,float t_y,float t_xs,float t_ys,int t_r,int t_g,int t_b,boolean t_flag){
		// Once the array is full, new particles are dropped; the count never goes down, so slots
		// are not reused.
		if(m_count<m_particles.length){
			c_Particle t_p=new c_Particle();
			t_p.m_image=t_image;
			t_p.m_x=t_x;
			t_p.m_y=t_y;
			t_p.m_xs=t_xs;
			t_p.m_ys=t_ys;
			t_p.m_r=t_r;
			t_p.m_g=t_g;
			t_p.m_b=t_b;
			m_particles[m_count]=t_p;
			m_count+=1;
		}
	}
	public final void p_Update(){
		for(int t_i=0;t_i<m_count;t_i=t_i+1){
			c_Particle t_p=m_particles[t_i];
			t_p.m_x+=t_p.m_xs;
			t_p.m_y+=t_p.m_ys;
			// Subtracting 0.02 per update takes alpha from 1 to 0 in 50 updates; the max keeps it
			// at 0, and fully faded particles are still drawn.
			t_p.m_alpha=Math.max(t_p.m_alpha-0.02f,0.0f);
		}
	}
	public final void p_Render(){
		for(int t_i=0;t_i<m_count;t_i=t_i+1){
			c_Particle t_p=m_particles[t_i];
			// The tint and alpha are set again for each particle, so they stay in effect for
			// whatever is drawn after the loop.
			bb_graphics.g_SetColor(t_p.m_r,t_p.m_g,t_p.m_b);
			bb_graphics.g_SetAlpha(t_p.m_alpha);
			bb_graphics.g_DrawImage(t_p.m_image,t_p.m_x,t_p.m_y,0);
		}
	}
}

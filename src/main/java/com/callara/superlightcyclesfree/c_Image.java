package com.callara.superlightcyclesfree;

import android.graphics.Bitmap;

class c_Image{
	static int m_DefaultFlags;
	Bitmap m_surface=null;
	int m_width=0;
	int m_height=0;
	float m_tx=.0f;
	float m_ty=.0f;
	/**
	 * Flag 1 puts the handle at the frame's centre, otherwise it is the top-left corner.
	 */
	public final c_Image m_Image_new(Bitmap t_surface,int t_nframes,int t_flags){
		m_surface=t_surface;
		m_width=t_surface.getWidth()/t_nframes;
		m_height=t_surface.getHeight();
		if((t_flags&1)!=0){
			m_tx=m_width/2.0f;
			m_ty=m_height/2.0f;
		}
		return this;
	}
}

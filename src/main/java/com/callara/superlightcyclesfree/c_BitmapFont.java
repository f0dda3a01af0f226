package com.callara.superlightcyclesfree;

/**
 * A font description holds two lines: the glyph image, then its characters in the order of the
 * image's equal-width cells.
 */
class c_BitmapFont{
	c_Image m_image=null;
	String m_chars="";
	c_DrawingPoint m__kerning=new c_DrawingPoint();
	public final c_BitmapFont m_BitmapFont_new(String t_fontDescriptionFilePath,boolean t_dynamicLoad){
		String[] t_lines=bb_app.g_LoadString(t_fontDescriptionFilePath).replace("\r","").split("\n");
		m_chars=t_lines[1];
		m_image=bb_graphics.g_LoadImage(t_lines[0],m_chars.length(),0);
		return this;
	}
	public final c_DrawingPoint p_Kerning(){
		return m__kerning;
	}
	/**
	 * Align 1 is left, 2 centred and 3 right.
	 */
	public final void p_DrawText3(String t_text,float t_x,float t_y,int t_align){
		float t_advance=m_image.m_width+m__kerning.m_x;
		if(t_align==2){
			t_x-=t_text.length()*t_advance/2.0f;
		}
		if(t_align==3){
			t_x-=t_text.length()*t_advance;
		}
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			int t_frame=m_chars.indexOf(t_text.charAt(t_i));
			if(t_frame!=-1){
				bb_graphics.g_DrawImage(m_image,t_x,t_y,t_frame);
			}
			t_x+=t_advance;
		}
	}
}

/*
 * Wraps a gxtkSample loaded by the audio device.
 */
package com.callara.superlightcyclesfree;

class c_Sound{
	gxtkSample m_sample=null;
	public final c_Sound m_Sound_new(gxtkSample t_sample){
		m_sample=t_sample;
		return this;
	}
}

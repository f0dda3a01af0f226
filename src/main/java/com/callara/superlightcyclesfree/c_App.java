/*
 * Constructing the app registers it and a new delegate with the engine; every On hook does nothing
 * and returns 0 unless a subclass overrides it.
 */
package com.callara.superlightcyclesfree;

class c_App{
	public final c_App m_App_new(){
		bb_app.g__app=this;
		bb_app.g__delegate=(new c_GameDelegate()).m_GameDelegate_new();
		bb_app.g__game.SetDelegate(bb_app.g__delegate);
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnBack(){
		return 0;
	}
	public int p_OnResize(){
		return 0;
	}
}

/*
 * Passes engine callbacks on to the app. StartGame wires up the static devices and then calls
 * OnCreate. UpdateGame runs OnUpdate and then clears the hit counts. RenderGame wraps OnRender
 * between BeginRender and EndRender, and BackPressed calls OnBack.
 */
package com.callara.superlightcyclesfree;

class c_GameDelegate{
	public final c_GameDelegate m_GameDelegate_new(){
		return this;
	}
	public final void StartGame(){
		bb_graphics.g_device=bb_app.g__game.graphics;
		bb_audio.g_SetAudioDevice(new gxtkAudio());
		bb_input.g_device=bb_app.g__game.input;
		bb_app.g_ValidateDeviceWindow(false);
		bb_app.g_EnumDisplayModes();
		bb_app.g__app.p_OnCreate();
	}
	public final void UpdateGame(){
		bb_app.g_ValidateDeviceWindow(true);
		bb_app.g__app.p_OnUpdate();
		// Clearing after OnUpdate means each press is seen by exactly one update.
		bb_input.g_device.EndUpdate();
	}
	// Each frame starts from the identity matrix, white and full alpha.
	public final void RenderGame(){
		bb_graphics.g_renderDevice=bb_graphics.g_device;
		bb_graphics.g_renderDevice.BeginRender();
		bb_graphics.g_context.m_matrix.reset();
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		bb_app.g__app.p_OnRender();
		bb_graphics.g_renderDevice.EndRender();
		// Cleared so that drawing calls made outside RenderGame don't reach a stale canvas.
		bb_graphics.g_renderDevice=null;
	}
	public final void BackPressed(){
		bb_app.g__app.p_OnBack();
	}
}

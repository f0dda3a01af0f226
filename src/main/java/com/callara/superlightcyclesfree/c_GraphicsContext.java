package com.callara.superlightcyclesfree;

import android.graphics.Matrix;
import java.util.ArrayDeque;

class c_GraphicsContext{
	float m_color_r=.0f;
	float m_color_g=.0f;
	float m_color_b=.0f;
	float m_alpha=.0f;
	Matrix m_matrix=new Matrix();
	ArrayDeque<Matrix> m_matrixStack=new ArrayDeque<Matrix>();
	public final c_GraphicsContext m_GraphicsContext_new(){
		return this;
	}
}

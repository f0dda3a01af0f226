/*
 * Shared transform state for bb_graphics: the current matrix and a stack of saved copies for push
 * and pop.
 */
package com.callara.superlightcyclesfree;

import android.graphics.Matrix;
import java.util.ArrayDeque;

class c_GraphicsContext{
	Matrix m_matrix=new Matrix();
	ArrayDeque<Matrix> m_matrixStack=new ArrayDeque<Matrix>();
	public final c_GraphicsContext m_GraphicsContext_new(){
		return this;
	}
}

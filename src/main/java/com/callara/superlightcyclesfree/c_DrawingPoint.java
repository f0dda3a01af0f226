/*
 * Holds one x value, which the bitmap font adds to each character's advance.
 */
package com.callara.superlightcyclesfree;

class c_DrawingPoint{
	float m_x=.0f;
}

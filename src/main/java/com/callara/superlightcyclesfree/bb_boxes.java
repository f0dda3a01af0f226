/*
 * An empty class with no fields and no methods.
 */
package com.callara.superlightcyclesfree;

class bb_boxes {
}

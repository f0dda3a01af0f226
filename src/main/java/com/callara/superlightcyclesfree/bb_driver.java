/*
 * An empty class declaration with nothing declared inside it.
 */
package com.callara.superlightcyclesfree;

class bb_driver {
}

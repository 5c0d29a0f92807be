/*
 * Marker type shared by the result classes, extending Serializable and declaring no methods.
 */
package com.pridenix.result;

import java.io.Serializable;

public interface ResultData extends Serializable {

}

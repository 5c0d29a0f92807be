/*
 * Reuses PictureuploadLog unchanged as a request form, adding no members.
 */
package com.pridenix.request;

import com.pridenix.mapping.PictureuploadLog;

public class AnchorInfoForm extends PictureuploadLog {
}

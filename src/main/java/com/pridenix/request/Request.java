/*
 * Empty base type for request objects; SearchReq extends it and declares all of its own state.
 */
package com.pridenix.request;

public class Request {
}

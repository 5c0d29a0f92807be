/*
 * Logs the given message at info level and returns null, so callers get no map back.
 */
package com.pridenix.service;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PridenixService {
	
	private static final Logger logger = LoggerFactory.getLogger(PridenixService.class);
	
	

	public Map<String, Object> pridenixClient(String msg) {
		logger.info(msg);
		
		
		return null;
		
		
	}

}

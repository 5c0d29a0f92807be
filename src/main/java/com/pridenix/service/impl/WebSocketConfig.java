/*
 * Registers the exporter that publishes annotated server endpoints, and a Spring-managed
 * configurator whose creation stores the application context that endpoint lookup later needs.
 */
package com.pridenix.service.impl;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.socket.server.standard.ServerEndpointExporter;

@Configuration
public class WebSocketConfig {
    @Bean
    public ServerEndpointExporter serverEndpointExporter() {
        return new ServerEndpointExporter();
    }

 @Bean
    public MyEndpointConfigure newConfigure() {
        return new MyEndpointConfigure();
    }

}

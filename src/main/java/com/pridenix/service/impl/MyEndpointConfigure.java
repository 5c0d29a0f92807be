/*
 * Lets the WebSocket container get endpoint instances from the Spring bean factory instead of
 * building them itself, so endpoints receive their injected dependencies.
 */
package com.pridenix.service.impl;

import javax.websocket.server.ServerEndpointConfig;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * @Description 解决启动自动注入ServerEndpoint为null
 *
 */
public  class MyEndpointConfigure    extends  ServerEndpointConfig.Configurator
        implements  ApplicationContextAware {

    /**
     * Static, so that instances the container creates through the configurator attribute see the
     * context stored by the Spring-managed instance.
     */
    private  static volatile BeanFactory context;

    @Override
    public <T> T getEndpointInstance(Class<T> clazz)
            throws InstantiationException {
        // Depends on setApplicationContext having run first.
        return context.getBean(clazz);
    }


    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        MyEndpointConfigure.context = applicationContext;

    }
}

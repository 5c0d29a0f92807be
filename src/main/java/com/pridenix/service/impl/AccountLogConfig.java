/*
 * Registers itself as a Spring MVC interceptor. Before each handler runs, it looks up the account
 * behind the header named by Constants.TOKEN_KEY. When an account is found, it passes the servlet
 * path, the wxid parameter and that account to AccountLogService.
 */
package com.pridenix.service.impl;

import com.pridenix.constants.Constants;
import com.pridenix.domain.UserDomain;
import com.pridenix.service.AccountLogService;
import com.pridenix.service.UserService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Hands each request of a logged-in operator to AccountLogService; no request is refused.
 */
@Configuration
public class AccountLogConfig implements WebMvcConfigurer, HandlerInterceptor {

    @Autowired
    private UserService userService;

    @Autowired
    private AccountLogService accountLogService;

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // Added without path patterns, so preHandle runs for every request, login included.
        registry.addInterceptor(this);
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        UserDomain user = userService.getAccount(request.getHeader(Constants.TOKEN_KEY));
        // AccountLogTest shows that a missing or unknown token adds no log row.
        if (user != null) {
            accountLogService.accountLog(request.getServletPath(), request.getParameter("wxid"), user);
        }
        return true;
    }
}

/*
 * Handles login for regular and partner users, redirects a file index to its resolved URL, and
 * answers a test probe. login and partnerLogin read username and password from a JSON map and call
 * the same UserService.login, differing only in the partner flag. A request missing either field
 * gets a false BooleanResult without reaching the service. /show resolves a file index, plus the
 * optional ismini parameter, to a URL through FileService and redirects the client there.
 */
package com.pridenix.controller;

import com.google.common.collect.Maps;
import com.pridenix.result.BooleanResult;
import com.pridenix.result.ResultData;
import com.pridenix.service.FileService;
import com.pridenix.service.UserService;
import com.pridenix.util.Tools;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/")
public class LoginController {

    private static final Logger logger = LoggerFactory.getLogger(LoginController.class);
    @Autowired
    private UserService service;

    @Autowired
    private FileService fileService;

    @RequestMapping("show")
    public void showpic(@RequestParam("fileidx")String fileidx, HttpServletRequest request, HttpServletResponse response){


        // getParameter returns null when ismini is absent, and that null is passed on to
        // getUrlByCode.
        String ismini = request.getParameter("ismini");
        String url = fileService.getUrlByCode(fileidx,ismini);
        try {
            logger.info("fileidx={},url={}",fileidx,url);
            // An IOException from the redirect is only printed; nothing else is written to the
            // response.
            response.sendRedirect(url);
        } catch (IOException e) {

            e.printStackTrace();
        }
    }



    @ResponseBody
    @RequestMapping("test")
    public Map<String,Object> test(HttpServletRequest request){
        logger.info("test come!");
        logger.error("hah");
        Map<String,Object> result= Maps.newHashMap();
        result.put("id",request.getRemoteAddr());
        result.put("msg","no login");

        return result;
    }



    @ResponseBody
    @RequestMapping("login")
    public ResultData login(@RequestBody HashMap<String,Object> body){
        String username = Tools.getStr(body.get("username"));
        String password = Tools.getStr(body.get("password"));
        // Both fields must be non-null for the service to be called; an empty string still passes
        // this check.
        if (username!=null&&password!=null){
            // FALSE selects a regular login; partnerLogin below passes TRUE to the same method.
            ResultData result = service.login(username,password,Boolean.FALSE);
            return result;
        }
        return new BooleanResult(Boolean.FALSE);
    }
    @ResponseBody
    @RequestMapping("partnerLogin")
    public ResultData partnerLogin(@RequestBody HashMap<String,Object> body){
        String username = Tools.getStr(body.get("username"));
        String password = Tools.getStr(body.get("password"));
        if (username!=null&&password!=null){
            ResultData result = service.login(username,password,Boolean.TRUE);
            return result;
        }
        return new BooleanResult(Boolean.FALSE);
    }



}

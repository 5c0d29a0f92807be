/*
 * Serves one POST endpoint, /family/wxlist, that binds a SearchReq from the JSON body and returns
 * FamilyService.searchWxList's result unchanged.
 */
package com.pridenix.controller;

import com.pridenix.request.SearchReq;
import com.pridenix.result.ResultData;
import com.pridenix.service.FamilyService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/family")
public class FamilyController {

    @Autowired
    private FamilyService service;

    @ResponseBody
    @PostMapping("/wxlist")
    public ResultData searchWxList(@RequestBody SearchReq req) {
        ResultData result = service.searchWxList(req) ;
        return result;
    }



}

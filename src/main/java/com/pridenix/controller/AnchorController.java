/*
 * Exposes anchor search, detail lookup, save-or-update and delete under /anchor. Each handler
 * binds the JSON body to a request object and returns AnchorService's ResultData unchanged, so
 * checks and storage happen in that service. No mapping here names an HTTP method, so every verb
 * is accepted.
 */
package com.pridenix.controller;

import com.pridenix.request.AnchorInfoForm;
import com.pridenix.request.AnchorReq;
import com.pridenix.result.ResultData;
import com.pridenix.service.AnchorService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/anchor")
public class AnchorController {

    @Autowired
    private AnchorService anchorService;

    @RequestMapping("/search")
    public ResultData search(@RequestBody AnchorReq anchorReq){
        ResultData result = anchorService.search(anchorReq) ;
        return result;
    }

    @RequestMapping("/searchInfo")
    public ResultData searchInfo(@RequestBody AnchorReq anchorReq){
        ResultData result = anchorService.searchInfo(anchorReq) ;
        return result;
    }

    /**
     * Served at /save but calls saveOrUpdate, so this one path covers both creating and updating
     * an anchor.
     */
    @RequestMapping("/save")
    public ResultData saveOrUpdate(@RequestBody AnchorInfoForm anchorInfoForm){
        ResultData result = anchorService.saveOrUpdate(anchorInfoForm) ;
        return result;
    }

    @RequestMapping("/del")
    public ResultData delAnchor(@RequestBody AnchorInfoForm anchorInfoForm){
        ResultData result = anchorService.delAnchor(anchorInfoForm) ;
        return result;
    }


}

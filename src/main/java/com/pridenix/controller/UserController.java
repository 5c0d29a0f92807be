/*
 * User endpoints under /user. Logout, account and friend lists, applications, chat lists and user
 * edits go straight to UserService. Remark edits, application handling and friend deletion go
 * through TaskService. Friend deletion builds a WxTaskinfo with the request's wxid as taskwxid,
 * the friend as wxiddelete and the delFriend task type. It hands that to TaskService.doTask and
 * reports TaskService.isAccepted of the outcome as a BooleanResult.
 */
package com.pridenix.controller;

import com.pridenix.enums.TaskEnum;
import com.pridenix.mapping.WxTaskinfo;
import com.pridenix.request.EditerReq;
import com.pridenix.request.SearchReq;
import com.pridenix.result.BooleanResult;
import com.pridenix.result.ResultData;
import com.pridenix.service.TaskService;
import com.pridenix.service.UserService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/user")
public class UserController {

    @Autowired
    private UserService service;

    @Autowired
    private TaskService taskService;

    @ResponseBody
    @RequestMapping("/logout")
    public ResultData logout(@RequestBody SearchReq req) {
        // Only the account id from the request reaches logout; other SearchReq fields are not read
        // here.
        ResultData result = service.logout(req.getAccountId()) ;
        return result;
    }

    @ResponseBody
    @PostMapping("/wxlist")
    public ResultData searchWxList(@RequestBody SearchReq req) {
        ResultData result = service.searchWxList(req) ;
        return result;
    }

    @ResponseBody
    @PostMapping("/firendList")
    public ResultData searchfirendList(@RequestBody SearchReq req) {
        ResultData result = service.searchFirendList(req) ;
        return result;
    }

    @ResponseBody
    @RequestMapping("/getApplyList")
    public ResultData getApplyList(@RequestBody SearchReq req) {
        ResultData result = service.getApplyList(req) ;
        return result;
    }

    @ResponseBody
    @PostMapping("/editremark")
    public ResultData editRemark(@RequestBody SearchReq req) {
         // The outcome of editRemark is not examined; the endpoint answers TRUE whenever the call
         // returns without throwing.
         taskService.editRemark(req);
        return new BooleanResult(Boolean.TRUE) ;
    }

    @ResponseBody
    @RequestMapping("/manageApply")
    public ResultData manageApply(@RequestBody SearchReq req) {
    	// Unlike /editremark, this returns the task service's own ResultData, so its outcome
    	// reaches the client.
    	return taskService.manageApply(req) ;
    }

    @ResponseBody
    @RequestMapping("/delFriend")
    public ResultData delFriend(@RequestBody SearchReq req) {
        //do task
        WxTaskinfo taskInfo = new WxTaskinfo();
        // getWxid() becomes the task's wxid and getWxfriend() the wxid to delete; the batch
        // variant below uses the same mapping with each list entry.
        taskInfo.setTaskwxid(req.getWxid());
        taskInfo.setWxiddelete(req.getWxfriend());
        taskInfo.setTasktype(TaskEnum.delFriend.taskType);
        return new BooleanResult(TaskService.isAccepted(taskService.doTask(taskInfo))) ;
    }

    @ResponseBody
    @RequestMapping("/delFriends")
    public ResultData delFriends(@RequestBody SearchReq req) {
        // Submits one delFriend task per wxid and carries on after a rejection. The result is
        // FALSE if any task was not accepted, and TRUE when all were accepted or the list is null
        // or empty. For example, with three ids and the second rejected, the third is still
        // submitted and FALSE is returned.
        List<String> list = req.getWxidList();
        Boolean result = Boolean.TRUE;
        if(list!=null&&list.size()>0) {
            for (String wxid : list) {
                WxTaskinfo taskInfo = new WxTaskinfo();
                taskInfo.setTaskwxid(req.getWxid());
                taskInfo.setWxiddelete(wxid);
                taskInfo.setTasktype(TaskEnum.delFriend.taskType);
                if (!TaskService.isAccepted(taskService.doTask(taskInfo))) {
                    result = Boolean.FALSE;
                }
            }
        }

        return new BooleanResult(result) ;
    }

    @ResponseBody
    @RequestMapping("/chatList")
    public ResultData chatList(@RequestBody SearchReq req) {
        ResultData result = service.chatList(req) ;
        return result;
    }

    @ResponseBody
    @RequestMapping("/roomChatList")
    public ResultData roomChatList(@RequestBody SearchReq req) {
        ResultData result = service.roomChatList(req) ;
        return result;
    }

    @ResponseBody
    @RequestMapping("/editUser")
    public ResultData editFans(@RequestBody EditerReq req){
        ResultData result = service.editUser(req);
        return result;
    }





}

/*
 * Turns task requests into stored task rows and sends each task id to a remote task service over a
 * Feign client. Every path goes through doTask, which writes a WxTask row with status 0 and the
 * WxTaskinfo row, calls the remote service and logs its JSON reply. manageApply and editRemark
 * build tasks from stored friend records. doTaskByMsg builds tasks from incoming JSON messages;
 * for failed send-message tasks it writes a ChatLog row and notifies callBackService. The Feign
 * client exists only after init has run.
 */
package com.pridenix.service;

import com.alibaba.fastjson.JSONObject;
import com.pridenix.dao.ChatLogMapper;
import com.pridenix.dao.FriendAddLogMapper;
import com.pridenix.dao.PushMsgMapper;
import com.pridenix.dao.TaskLogMapper;
import com.pridenix.dao.WxFriendMapper;
import com.pridenix.dao.WxTaskMapper;
import com.pridenix.dao.WxTaskinfoMapper;
import com.pridenix.enums.MsgType;
import com.pridenix.enums.TaskEnum;
import com.pridenix.mapping.ChatLog;
import com.pridenix.mapping.FriendAddLog;
import com.pridenix.mapping.PushMsg;
import com.pridenix.mapping.TaskLog;
import com.pridenix.mapping.WxFriend;
import com.pridenix.mapping.WxTask;
import com.pridenix.mapping.WxTaskinfo;
import com.pridenix.request.Message;
import com.pridenix.request.SearchReq;
import com.pridenix.result.BooleanResult;
import com.pridenix.result.ResultData;
import com.pridenix.util.Tools;

import feign.Feign;
import feign.gson.GsonDecoder;

import java.util.Date;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class TaskService {
	
	
	/**
	 * Remote task client; it stays null until init builds it.
	 */
	private FeginService feginService;
	
	/**
	 * Base URL of the remote task service; a built-in default applies when task.url is not
	 * configured.
	 */
	@Value("${task.url:http://203.0.113.10:8088/pridenix}")
	private String taskurl;
	
	/**
	 * Runs after field injection, so taskurl already holds its configured value; building the
	 * client in a constructor would see a null URL.
	 */
	@PostConstruct
	void init() {
		feginService = Feign.builder()
				  .decoder(new GsonDecoder())
				  .target(FeginService.class, taskurl);
    }
	
	@Autowired
	private WxTaskMapper wxTaskMapper;
	
	@Autowired
	private WxTaskinfoMapper wxTaskinfoMapper;
	
	@Autowired
	private PushMsgMapper pushMsgMapper;
	
	@Autowired
	private FriendAddLogMapper friendAddLogMapper;
	
	@Autowired
	private WxFriendMapper wxFriendMapper;
	
	@Autowired
	private TaskLogMapper taskLogMapper;
	
	@Autowired
	private ChatLogMapper chatLogMapper;
	
	@Autowired
	private CallBackService callBackService;
	
	@Autowired
	private FileService fileService;
	
	
	private static Logger log = LoggerFactory.getLogger(TaskService.class);
	
	/**
	 * Stores the message body in its own PushMsg row and leaves the task holding only that row's
	 * id in msglist, read back from msg after the insert.
	 */
	private void pushMsg(WxTaskinfo task,MsgType msgType) {
		PushMsg msg = new PushMsg();
		switch (msgType) {
		case word:
			msg.setMsgtype(MsgType.word.code);
			msg.setMsg(task.getMsg());
			break;
		case pic:
			msg.setMsgtype(MsgType.pic.code);
			msg.setMsg(task.getMsg());
			break;
		// Video content goes into videourl rather than msg.
		case video:
			msg.setMsgtype(MsgType.video.code);
			msg.setVideourl(task.getMsg());
			break;

		// Any other type still inserts a PushMsg row, with no type or body set.
		default:
			break;
		}
		pushMsgMapper.insertSelective(msg);
		task.setMsglist(msg.getId().toString());
	}

	/**
	 * Assigns a fresh task id, then writes both rows before the remote call, which is passed only
	 * the task id.
	 */
	public JSONObject doTask(WxTaskinfo task) {
		task.setTaskid(Tools.getTaskId());
		WxTask info = new WxTask();
		info.setTaskid(task.getTaskid());
		info.setAdddate(new Date());
		info.setWxid(task.getTaskwxid());
		info.setStatus(0);
		wxTaskMapper.insertSelective(info);
		wxTaskinfoMapper.insertSelective(task);
		JSONObject json = new JSONObject();
		log.info(" doTask start={}", task.getTaskid());
		// If the remote call throws, json stays an empty object, so the method still returns a
		// value and isAccepted on it yields false.
		try {
			 json = feginService.task(task.getTaskid()); 
		} catch (Exception e) {
			log.info(" doTask Taskid={} error={} ",task.getTaskid(),e);
		}
		log.info(" doTask end={}", task.getTaskid());
		// Logging the reply is best effort; a failed insert never changes the returned JSON.
		try {
			TaskLog taskLog = new TaskLog();
			taskLog.setTaskid(info.getTaskid());
			taskLog.setAddtime(new Date());
			taskLog.setJsonstr(json.toJSONString());
			taskLogMapper.insertSelective(taskLog);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;

	}

	/**
	 * True only when error_code is exactly 0; a missing code gives null, which does not equal 0,
	 * so an empty reply counts as rejected.
	 */
	public static Boolean isAccepted(JSONObject json) {
		return Integer.valueOf(0).equals(json.getInteger("error_code"));
	}

	/**
	 * Returns false both when the friend-add log id matches no row and when the remote service
	 * does not accept the passFriend task.
	 */
	public ResultData manageApply(SearchReq req) {
		FriendAddLog addLog = friendAddLogMapper.selectByPrimaryKey(req.getFriendAddLogId());
		if (addLog != null) {
			WxTaskinfo taskInfo = new WxTaskinfo();
			taskInfo.setTaskwxid(addLog.getWxid());
			taskInfo.setV1(addLog.getV1());
			taskInfo.setV2(addLog.getV2());

			taskInfo.setTasktype(TaskEnum.passFriend.taskType);
			return new BooleanResult(isAccepted(doTask(taskInfo)));
		}

		return new BooleanResult(Boolean.FALSE);
	}

	/**
	 * The remote reply is ignored, and an unknown friend id does nothing.
	 */
	public void editRemark(SearchReq req) {
		WxFriend friend = wxFriendMapper.selectByPrimaryKey(req.getId());
		if (friend != null) {
			WxTaskinfo taskInfo = new WxTaskinfo();
			taskInfo.setTaskwxid(friend.getWxid());
			taskInfo.setWxid(friend.getFriendwxid());
			taskInfo.setRemarkname(req.getRemark());

			taskInfo.setTasktype(TaskEnum.updateFriendRemark.taskType);
			doTask(taskInfo);
		}
	}

	/**
	 * A ping message is only logged, and the method returns before any parsing.
	 */
	public void doTaskByMsg(String message) {
		log.info("doTaskByMsg step1 msg={},sign={}", message, ("ping".equals(Tools.getStr(message))));
		if ("ping".equals(Tools.getStr(message))) {
			return;
		}
		// Stays 0 only when the reply carries error_code 0; a missing code or any exception sets
		// -1.
		Integer error = 0;
		JSONObject json = JSONObject.parseObject(message);
		Message msg = json.toJavaObject(Message.class);
		TaskEnum task = TaskEnum.getByTaskType(msg.getTaskType());
		WxTaskinfo taskInfo = msg.getData();
		taskInfo.setWxid(msg.getFromWxId());
		taskInfo.setTaskwxid(msg.getFromWxId());
		taskInfo.setWxidfrom(msg.getFromWxId());
		taskInfo.setWxidto(msg.getToWxId());
		taskInfo.setTasktype(task.taskType);
		String msgtxt = null;
		try {
			// The text is saved in msgtxt before being cleared, because the stored task keeps only
			// the PushMsg id, yet a failure record still needs the original content.
			if (task.equals(TaskEnum.sendmsg)) {
				pushMsg(taskInfo, MsgType.getByCode(msg.getMsgType()));
				msgtxt =taskInfo.getMsg();
				taskInfo.setMsg(null);
			}
			JSONObject result = doTask(taskInfo);
			error = result.getInteger("error_code")==null?-1:result.getInteger("error_code"); 
		} catch (Exception e) {
			error = -1;
			e.printStackTrace();
		}
		// Only failed send-message tasks are recorded here, as a ChatLog with chatStatus 1 and a
		// msgid of "f" plus the current milliseconds.
		if(error!=0 && taskInfo!=null&& task.equals(TaskEnum.sendmsg)) {
			ChatLog chatLog = new ChatLog();
			chatLog.setWxid(taskInfo.getWxid());
			chatLog.setWxidfrom(taskInfo.getWxidfrom());
			chatLog.setWxidto(taskInfo.getWxidto());
			chatLog.setLinkimgurl("");
			chatLog.setMsgid("f"+System.currentTimeMillis());
			chatLog.setMsgtype(MsgType.getByCode(msg.getMsgType()).code.toString());
			chatLog.setChatStatus(1);
			chatLog.setMsgCode(msg.getMsgCode());
			if(!chatLog.getMsgtype().equals(MsgType.word.code.toString()))
			{
				// For non-text messages whose content starts with the file service's base URL, the
				// file index is stored instead of the URL; any other content is kept as text.
				if(Tools.isNotBlank(msgtxt) && msgtxt.startsWith(fileService.getFileurl())) {
					String fileIdx = fileService.getFileidxByUrl(msgtxt);
					chatLog.setFileindex(fileIdx);
				}else {
					chatLog.setMsg(msgtxt);
				}
			}else {
				chatLog.setMsg(msgtxt);
			}
			chatLogMapper.insertSelective(chatLog);
			callBackService.receiveMsg(chatLog.getId());
		}
	}
	
	/**
	 * Runs a fixed sample message through the same mapping steps as doTaskByMsg and prints the
	 * results, without touching the database or the remote service.
	 */
	public static void main(String[] args) {
		String message = "{\"toWxId\": \"wxid_sampleto0001\", \t\"data\": { \t\t\"msg\": \"1231\", \t\t\"msg_type\": 1 \t}, \t\"fromWxId\": \"wxid_samplefrom0001\", \t\"taskType\": 1 }" ;
		JSONObject json = JSONObject.parseObject(message);
		Message msg = json.toJavaObject(Message.class);
		TaskEnum task = TaskEnum.getByTaskType(msg.getTaskType());
		WxTaskinfo taskInfo = msg.getData();
		taskInfo.setWxid(msg.getFromWxId());
		taskInfo.setTaskwxid(msg.getFromWxId());
		taskInfo.setWxidfrom(msg.getFromWxId());
		taskInfo.setWxidto(msg.getToWxId());
		taskInfo.setTasktype(task.taskType);
		System.out.println(msg );
		System.out.println(taskInfo );
	}
}

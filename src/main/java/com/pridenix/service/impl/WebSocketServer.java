/*
 * Accepts WebSocket connections on a path carrying an account id, records each session against
 * that id in a shared concurrent map, and keeps a separate atomic connection counter. Incoming
 * text goes to the task service. The send helpers find sessions in the map by account, by session
 * id or all at once, and write text synchronously. The online list turns the map's account ids
 * into a database query. Dependencies and session state are static, so every endpoint instance
 * works on the same data, and the Spring setter must run before messages arrive.
 */
package com.pridenix.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.pridenix.dao.AccountInformationMapper;
import com.pridenix.mapping.AccountInformation;
import com.pridenix.mapping.AccountInformationExample;
import com.pridenix.request.Message;
import com.pridenix.result.PageResult;
import com.pridenix.result.ResultData;
import com.pridenix.service.TaskService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.PostConstruct;
import javax.websocket.OnClose;
import javax.websocket.OnError;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.Session;
import javax.websocket.server.PathParam;
import javax.websocket.server.ServerEndpoint;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@ServerEndpoint(value = "/ws/asset/{accid}",configurator = MyEndpointConfigure.class)
@Component
public class WebSocketServer {
	private static AccountInformationMapper accountInformationMapper;

	private static TaskService taskService;

	@PostConstruct
	public void init() {
		System.out.println("websocket 加载");
	}

	/**
	 * The autowired setter writes into static fields, so static methods and any endpoint instance
	 * the container obtains reach the same mapper and service.
	 */
	@Autowired
	public void setDependencies(
			AccountInformationMapper accMapper,
			TaskService taskSer) {
		accountInformationMapper = accMapper;
		taskService  = taskSer;
	}

    private static Logger log = LoggerFactory.getLogger(WebSocketServer.class);
    private static final AtomicInteger OnlineCount = new AtomicInteger(0);
    /**
     * Each key is one open session and each value is the account id from its path, so one account
     * may appear under several sessions.
     */
    private static Map<Session,Integer> SessionMap = Maps.newConcurrentMap();

    @OnOpen
    public void onOpen(Session session, @PathParam("accid")Integer accid) {
    	// The session is registered before the counter is raised, so the logged count includes the
    	// new connection.
    	SessionMap.put(session, accid);
        int cnt = OnlineCount.incrementAndGet(); // 在线数加1
        log.info("有连接加入，当前连接数为：{},新加入用户为{},sessionId={},",cnt,accid,session.getId());
    }

    @OnClose
    public void onClose(Session session) {
    	// The counter is kept apart from the map size and is decremented on each close callback.
    	SessionMap.remove(session);
        int cnt = OnlineCount.decrementAndGet();
        log.info("有连接关闭，当前连接数为：{}",cnt);
    }

    @OnMessage
    public void onMessage(String message, Session session) {
        log.info("来自客户端的消息：{}",message);
        try {
        	// Exceptions are logged and swallowed, so a failing task does not propagate out of the
        	// message callback.
        	taskService.doTaskByMsg(message);
        }catch (Exception e) {
        	log.error("onMessage error ={}",e);
        }

    }


    @OnError
    public void onError(Session session, Throwable error) {
        log.error("发生错误：{}，Session ID： {}",error.getMessage(),session.getId());
        error.printStackTrace();
    }
    /**
     * Sends through the blocking basic remote; an IOException is logged and not rethrown, so
     * callers never see send failures.
     */
    public void SendMessage(Session session, String message) {
        try {
            session.getBasicRemote().sendText(message);
        } catch (IOException e) {
            log.error("发送消息出错：{}", e.getMessage());
            e.printStackTrace();
        }
    }
    /**
     * 通过指定的accountId的用户发送信息
     * @param accountId 用户的id
     * @param message 信息信息
     */
    public void SendMessageByAccount(Integer accountId,Message message) {
    	try {
    		// Gets a fresh snapshot of matching sessions; an unknown account yields an empty set
    		// and nothing is sent.
    		Set<Session> sessionSet = getSeesionByAcId(accountId);
    		// Serialized once with fastjson and reused for every session of the account.
    		String msg = JSONObject.toJSONString(message);
    		log.info("SendMessageByAccount accountId={},msg={}",accountId,msg);
    		for(Session session:sessionSet){
    			if(session.isOpen()){
    				log.info("SendMessageByAccount accountId={} ,sessionid={}",accountId,session.getId());
    				SendMessage(session, msg);
    			}
                //将message对应的JavaBean转成json，发送到该对象的session
            }
    	}
    	catch (Exception e) {
    		log.error("SendMessageByAccount error accountId={}",accountId,e);
		}

    }
    /**
     * 向所有人广播一个消息
     * @param message
     * @throws IOException
     */
    public void BroadCastInfo(String message) throws IOException {
        // Iterates the concurrent map's live key view, so sessions added or removed during the
        // loop may or may not be reached.
        for (Session session : SessionMap.keySet()) {
            if(session.isOpen()){
                SendMessage(session, message);
            }
        }
    }

    /**
     *  指定Session发送消息
     * @param sessionId
     * @param message
     * @throws IOException
     */
    public void SendMessage(String message,String sessionId) throws IOException {
        Session session = null;
        // Linear scan comparing container session ids, stopping at the first match.
        for (Session s : SessionMap.keySet()) {
            if(s.getId().equals(sessionId)){
                session = s;
                break;
            }
        }
        if(session!=null){
        	SendMessage(session, message);
        }
        else{
            log.warn("没有找到你指定ID的会话：{}",sessionId);
        }
    }
    /**
     *  向指定AccId的每个打开的会话发送消息
     * @param message
     * @param accountId
     * @throws IOException
     */
    public void sendMessageToAcc(String message,Integer accountId) throws IOException{
    	Set<Session> sessionSet = getSeesionByAcId(accountId);
    	for(Session session:sessionSet){
    		if(session.isOpen()){
    			SendMessage(session, message);
    		}
    	}
    }
    /**
     * 返回在线Account
     * @return
     */
    public  ResultData onlineList(){
    	// Values repeat when an account holds several sessions, so the same id can appear more
    	// than once in the IN list.
    	Collection<Integer> accids = SessionMap.values();
    	List<AccountInformation> result = Lists.newArrayList();
    	PageResult<AccountInformation> page = new PageResult<>();
    	// Page fields are filled only when at least one session exists; otherwise the page keeps
    	// PageResult's defaults.
    	if(!(accids == null || accids.size()<=0)){
    		AccountInformationExample example = new AccountInformationExample();
    		example.createCriteria().andIdIn(new ArrayList<>(accids));
    		result = accountInformationMapper.selectByExample(example);
    		page.setStartIndex(0);
    		page.setRecords(result);
    		page.setTotalPageNum(result.size());
    	}
    	return page;
    }
    /**
     * 通过AccountId找到相应的会话
     * @param accid
     * @return
     */
    public static Set<Session> getSeesionByAcId(Integer accid){
    	// Scans every entry, so cost grows with the number of open sessions; equals compares
    	// Integer values, which matters because identity only holds for small cached values.
    	Set<Session> result = Sets.newConcurrentHashSet();
    	for(Map.Entry<Session,Integer> s:SessionMap.entrySet()){
    		if(s.getValue().equals(accid)){
    			result.add(s.getKey());
    		}
    	}
    	return result;
    }
    public String sessionInfo(){
    	// The map's toString text is serialized as a JSON string literal, so the output is a
    	// quoted string, not an object.
    	return JSON.toJSONString(SessionMap.toString());
    }
}

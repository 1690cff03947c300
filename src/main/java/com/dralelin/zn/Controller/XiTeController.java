/*
 * Sends each client request to the server by packing its arguments into `RequestParams` and
 * handing them to a matching `Command` subclass, then calling `excute` with the stored context.
 * Most methods serialize their arguments into one JSON string under the form field `jsonData`. A
 * few send plain form fields instead, `updateFace` sends a file, and `serviceSlide` sends nothing.
 * Each call builds fresh params and a fresh command, and the only shared state is the context. So
 * the methods carry no required call order and do not depend on each other's results.
 */
package com.dralelin.zn.Controller;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dralelin.cancertool.Base.Command;
import com.dralelin.zn.Business.AdviseBusiness.AdviseDetailBusiness;
import com.dralelin.zn.Business.AdviseBusiness.MedicalAdviseBusiness;
import com.dralelin.zn.Business.CheckBusiness.CheckBusiness;
import com.dralelin.zn.Business.DetectionBusiness.DetectionBusiness;
import com.dralelin.zn.Business.DetectionBusiness.DetectionDetailBusiness;
import com.dralelin.zn.Business.DetectionBusiness.DetectionHistoryBusiness;
import com.dralelin.zn.Business.DetectionBusiness.TrendChartBusiness;
import com.dralelin.zn.Business.FamilyBusiness.PostMessageBusiness;
import com.dralelin.zn.Business.FamilyBusiness.PullMessageBusiness;
import com.dralelin.zn.Business.LocationBusiness.LocationBusiness;
import com.dralelin.zn.Business.LocationBusiness.TrackBusiness;
import com.dralelin.zn.Business.MainBusiness.MainBusiness;
import com.dralelin.zn.Business.MainBusiness.RegistrationBusiness;
import com.dralelin.zn.Business.MainBusiness.WeatherBusiness;
import com.dralelin.zn.Business.MonthBusiness.MonthBusiness;
import com.dralelin.zn.Business.MonthBusiness.MonthDetailBusiness;
import com.dralelin.zn.Business.MyMessageBusiness.MessageBusiness;
import com.dralelin.zn.Business.MyMessageBusiness.UnReadMessageBusiness;
import com.dralelin.zn.Business.RemindBusiness.HasReadBusiness;
import com.dralelin.zn.Business.RemindBusiness.NoReadBusiness;
import com.dralelin.zn.Business.ServiceBusiness.ServiceBusiness;
import com.dralelin.zn.Business.ServiceBusiness.ServiceSlideBusiness;
import com.dralelin.zn.Business.SystemNoticeBusiness.SystemNoticeBusiness;
import com.dralelin.zn.Business.TaskBusiness.TaskBusiness;
import com.dralelin.zn.Business.TaskBusiness.TaskCalendarBusiness;
import com.dralelin.zn.Business.TaskBusiness.TaskDescBusiness;
import com.dralelin.zn.Business.UserCenterBusiness.AskForPhoneCodeBusiness;
import com.dralelin.zn.Business.UserCenterBusiness.BillBusiness;
import com.dralelin.zn.Business.UserCenterBusiness.ChangeTelSOSBusiness;
import com.dralelin.zn.Business.UserCenterBusiness.CheckUpdateVersionBusiness;
import com.dralelin.zn.Business.UserCenterBusiness.FeedbackPostBusiness;
import com.dralelin.zn.Business.UserCenterBusiness.FeedbackPullBusiness;
import com.dralelin.zn.Business.UserCenterBusiness.FetchBackMoneyBusiness;
import com.dralelin.zn.Business.UserCenterBusiness.FetchTelSOSBusiness;
import com.dralelin.zn.Business.UserCenterBusiness.LogoutBusiness;
import com.dralelin.zn.Business.UserCenterBusiness.ModifyGroupPassword;
import com.dralelin.zn.Business.UserCenterBusiness.RequestTransfereBusiness;
import com.dralelin.zn.Business.UserCenterBusiness.UpdateFaceBusiness;
import com.dralelin.zn.Business.UserCenterBusiness.UpdateNickBusiness;
import com.dralelin.zn.Business.UserCenterBusiness.UserBalanceBusiness;
import com.dralelin.zn.Business.UserCenterBusiness.UserServiceBusiness;
import com.dralelin.zn.Business.UserCenterBusiness.UserUnreadMsgBusiness;
import com.dralelin.zn.Constant.XiTeConstant;

import java.io.File;
import java.io.FileNotFoundException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 细特控制器
 *
 */
public class XiTeController {
	/**
	 * Context given to every command's `excute` call; it is the only state the controller holds,
	 * so one instance can issue any mix of requests.
	 */
	private Context mContext;

	public XiTeController(Context context) {
		// Stored as given; a null context is not rejected here and would reach every later
		// `excute` call.
		this.mContext = context;
	}

	/**
	 * 登陆
	 * 
	 * @param groupId
	 * @param pwd
	 */
	public void login(String groupId, String pwd) {
		RequestParams params = new RequestParams();
		try {
			// Credentials go out as one JSON string, e.g. groupId "g1" and pwd "p" become jsonData
			// {"groupId":"g1","groupPassword":"p"}; the server key is `groupPassword`, not the
			// parameter name.
			JSONObject object = new JSONObject();
			object.put("groupId", groupId);
			object.put("groupPassword", pwd);
			// The add sits inside the try, so if building the JSON throws, the request still goes
			// out but with no `jsonData` field at all, and the empty catch leaves no trace.
			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}

		// The command receives the params before it runs; what it does with the server reply
		// happens inside the command, not here.
		Command cmd = new MainBusiness(params);
		cmd.excute(mContext);
	}
	
	/**
	 * 监测指标
	 * 
	 * @param ownerId
	 */
	public void getAllSign(String ownerId) {
		RequestParams params = new RequestParams();
		try {
			JSONObject object = new JSONObject();
			// `org.json` removes a key when its value is null, so a null ownerId is sent as {}
			// rather than {"ownerId":null}.
			object.put("ownerId", ownerId);
			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}

		Command cmd = new DetectionBusiness(params);
		cmd.excute(mContext);
	}

	/**
	 * 获取任务列表
	 *
	 * @param dateStr
	 */
	public void getTask(int gId, String dateStr) {
		RequestParams params = new RequestParams();
		JSONObject object = new JSONObject();
		try {
			// gId is an int here, so it serializes as a JSON number, e.g. {"gId":7}, while the
			// methods that take gId as a String send {"gId":"7"}.
			object.put("gId", gId);
			object.put("dateStr", dateStr);
		} catch (JSONException e) {
			// Unlike the empty catches elsewhere, the failure is only printed and the next line
			// still runs.
			e.printStackTrace();
		}
		// Because this put is outside the try, a failed put still sends the object with whatever
		// keys were set before the failure; `put` replaces any earlier `jsonData` value, where
		// `add` appends one.
		params.put("jsonData", object.toString());
		Command cmd = new TaskBusiness(params);
		cmd.excute(mContext);
	}

	/**
	 * 任务说明
	 *
	 * @param gId
	 */
	public void getTaskDesc(int gId) {
		RequestParams params = new RequestParams();
		JSONObject object = new JSONObject();
		try {
			object.put("gId", gId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.put("jsonData", object.toString());
		Command cmd = new TaskDescBusiness(params);
		cmd.excute(mContext);
	}

	/**
	 *  任务日历
	 *
	 * @param gId
	 */
	public void getTaskCalendar(int gId, String dateStr) {
		RequestParams params = new RequestParams();
		JSONObject object = new JSONObject();
		// Same payload shape and serialization as `getTask`; only the command that receives it
		// differs.
		try {
			object.put("gId", gId);
			object.put("dateStr", dateStr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.put("jsonData", object.toString());
		Command cmd = new TaskCalendarBusiness(params);
		cmd.excute(mContext);
	}

	/**
	 * 获取月报
	 *
	 * @param ownerId
	 */
	public void getMonthDetail(String ownerId,String id) {
		RequestParams params = new RequestParams();

		try {
			JSONObject object = new JSONObject();
			object.put("ownerId", ownerId);
			// The id is sent as a JSON string, whatever text the caller passes.
			object.put("id",id);
			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}

		Command cmd = new MonthDetailBusiness(params);
		cmd.excute(mContext);
	}

	/**
	 * 获取就医详情
	 *
	 * @param ownerId
	 */
	public void getAdviseDetail(String ownerId,String id) {
		RequestParams params = new RequestParams();

		try {
			JSONObject object = new JSONObject();
			object.put("ownerId", ownerId);
			object.put("id",id);
			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}

		Command cmd = new AdviseDetailBusiness(params);
		cmd.excute(mContext);
	}

	/**
	 * 获取就医指导
	 *
	 * @param ownerId
	 */
	public void getAdviseList(String ownerId,String pageLastTime) {
		RequestParams params = new RequestParams();

		try {
			JSONObject object = new JSONObject();
			object.put("ownerId", ownerId);
			// Paging here goes by the `pageLastTime` value passed through unchanged, not by a page
			// number as in `getBillDetail` and `getSystemList`.
			object.put("pageLastTime", pageLastTime);
			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}

		Command cmd = new MedicalAdviseBusiness(params);
		cmd.excute(mContext);
	}

	/**
	 * 获取月报列表
	 *
	 * @param ownerId
	 */
	public void getMonthList(String ownerId,String pageLastTime) {
		RequestParams params = new RequestParams();

		try {
			JSONObject object = new JSONObject();
			object.put("ownerId", ownerId);
			object.put("pageLastTime", pageLastTime);
			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}

		Command cmd = new MonthBusiness(params);
		cmd.excute(mContext);
	}

	/**
	 * 未读提醒
	 * 
	 * @param ownerId
	 */
	public void noRead(String ownerId) {
		RequestParams params = new RequestParams();
		try {
			JSONObject object = new JSONObject();
			// `String.valueOf` on a String argument picks the Object overload, so a null ownerId
			// is sent as the text "null" instead of the key being dropped as in `getAllSign`.
			object.put("ownerId", String.valueOf(ownerId));
			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}

		Command cmd = new NoReadBusiness(params);
		cmd.excute(mContext);
	}

	/**
	 * 看过用药提醒
	 * 
	 * @param ownerId
	 * @param reportId
	 * @param readType
	 */
	public void hasRead(String ownerId, String reportId, String readType) {
		RequestParams params = new RequestParams();
		try {
			JSONObject object = new JSONObject();
			// Same `String.valueOf` handling as `noRead`: null becomes "null". reportId and
			// readType are put directly, so a null in either drops that key.
			object.put("ownerId", String.valueOf(ownerId));
			object.put("reportId", reportId);
			object.put("readType", readType);
			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}

		Command cmd = new HasReadBusiness(params);
		cmd.excute(mContext);
	}

	/**
	 * 获取监测详情
	 * 
	 * @param ownerId
	 * @param id
	 *            监测id或者监测时间
	 * @param type
	 *            监测类型
	 */
	public void getDetectionDetail(String ownerId, String id, int type) {
		RequestParams params = new RequestParams();
		try {
			JSONObject object = new JSONObject();
			object.put("ownerId", ownerId);

			// 类型9根据监测时间来获取数据
			if (type == XiTeConstant.PASSOMETER) {
				object.put("launchDateTime", id);
			} else {
				object.put("id", id);
			}

			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}

		// The type also goes to the command, so the reply for every indicator type arrives through
		// one command class told which type it carries.
		Command cmd = new DetectionDetailBusiness(params, type);
		cmd.excute(mContext);
	}

	/**
	 * 获取天气
	 * 
	 * @param groupId
	 */
	public void getWeather(String groupId) {
		RequestParams params = new RequestParams();
		try {
			JSONObject object = new JSONObject();
			object.put("groupId", groupId);
			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}

		Command cmd = new WeatherBusiness(params);
		cmd.excute(mContext);
	}

	/**
	 * 获取历史记录
	 * 
	 * @param ownerId
	 */
	public void getHistoryByType(String ownerId, int gid, int type,
			int pageIndex, int pageCount) {
		RequestParams params = new RequestParams();
		try {
			JSONObject object = new JSONObject();
			// ownerId goes in as a string while gid, pageIndex and pageCount go in as JSON
			// numbers.
			object.put("ownerId", ownerId);
			object.put("gId", gid);
			object.put("pageIndex", pageIndex);
			object.put("pageCount", pageCount);

			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}

		// `type` is not part of the request body; only the command receives it, for example to
		// tell which history list the reply belongs to.
		Command cmd = new DetectionHistoryBusiness(params, type);
		cmd.excute(mContext);
	}

	/**
	 * 趋势图
	 * 
	 * @param ownerId
	 * @param flag
	 */
	public void getDetectionTrendChart(String ownerId, int flag, int signType) {
		RequestParams params = new RequestParams();
		try {
			JSONObject object = new JSONObject();
			object.put("ownerId", ownerId);
			// Only ownerId and flag reach the server; signType is kept out of the JSON.
			object.put("flag", flag);
			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}

		// signType is handed to the command alone, so the same server request can be handled
		// differently per sign type.
		Command cmd = new TrendChartBusiness(params, signType);
		cmd.excute(mContext);
	}
	
	/**
	 * 要求家人充值
	 * @param gId
	 */
	public void getUserCenterBalance(String gId){
		RequestParams params = new RequestParams();
		JSONObject object = new JSONObject();
		try {
			object.put("gId", gId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Same put-outside-try pattern as `getTask`, but gId is a String here, so it is sent as a
		// JSON string.
		params.put("jsonData",object.toString());
		
		Command cmd = new UserBalanceBusiness(params);
		cmd.excute(mContext);
	}
	
	/**
	 * 获取未读消息
	 * @param gId
	 */
	public void getUserCenterUnreadMsg(String gId){
		RequestParams params = new RequestParams();
		JSONObject object = new JSONObject();
		try {
			object.put("gId", gId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.put("jsonData",object.toString());
		
		// Shares the payload shape of `getUnReadMessage` but takes gId as a String and uses a
		// different command, so the two are not interchangeable.
		Command cmd = new UserUnreadMsgBusiness(params);
		cmd.excute(mContext);
	}
	
	/**
	 * 获取未读消息
	 * 
	 * @param gId
	 */
	public void getUnReadMessage(int gId) {
		RequestParams params = new RequestParams();
		try {
			JSONObject object = new JSONObject();
			// gId is an int, sent as a JSON number.
			object.put("gId", gId);
			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}

		Command cmd = new UnReadMessageBusiness(params);
		cmd.excute(mContext);
	}
	
	/**
	 * 获取消息
	 * 
	 * @param gId
	 */
	public void getMyMessage(int gId) {
		RequestParams params = new RequestParams();
		try {
			JSONObject object = new JSONObject();
			object.put("gId", gId);
			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}

		Command cmd = new MessageBusiness(params);
		cmd.excute(mContext);
	}

	/**
	 * 推送ID
	 * 
	 * @param registrationId
	 */
	public void putRegistration(String registrationId) {
		RequestParams params = new RequestParams();
		// Registration uses plain form fields, not `jsonData`.
		params.add("rid", registrationId);
		// The token is always the fixed string "0"; only the rid varies between calls.
		params.add("token", "0");
		Command cmd = new RegistrationBusiness(params);
		cmd.excute(mContext);
	}

	/**
	 * 从服务器拉取消息
	 * 
	 * @param toid
	 * @param id
	 * @param time
	 */
	public void pullMessage(String toid, String id, String time) {
		RequestParams params = new RequestParams();
		// Plain form fields: toid, id and time are passed through as given, with no JSON wrapping.
		params.add("toid", toid);
		params.add("id", id);
		params.add("time", time);
		Command cmd = new PullMessageBusiness(params);
		cmd.excute(mContext);
	}

	/**
	 * 给老人呼叫并推送
	 * 
	 * @param toid
	 * @param content
	 */
	public void postMessage(String toid, String content) {
		RequestParams params = new RequestParams();
		// Two plain form fields, the target id and the message text, sent unchanged.
		params.add("toid", toid);
		params.add("content", content);
		Command cmd = new PostMessageBusiness(params);
		cmd.excute(mContext);
	}
	

	/**
	 * 获取账单明细
	 * 
	 * @param gId
	 * @param pageNo
	 */
	public void getBillDetail(String gId, String pageNo) {
		RequestParams params = new RequestParams();

		try {
			JSONObject object = new JSONObject();
			object.put("gId", gId);
			// pageNo is a String here, so it is sent as a JSON string, unlike the int pageNo in
			// `getSystemList`.
			object.put("pageNo", pageNo);
			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}

		Command cmd = new BillBusiness(params);
		cmd.excute(mContext);
	}
	
	/**
	 * 获得服务列表
	 * @param gId
	 */
	public void getUserService(String gId){
		RequestParams params = new RequestParams();
		try {
			JSONObject object = new JSONObject();
			object.put("gId", gId);
			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}

		Command cmd = new UserServiceBusiness(params);
		cmd.excute(mContext);
	}
	
	/**
	 * 获取提醒
	 * @param type 
	 * @param gId
	 */
	public void checkRemind(int gId,int type){
		RequestParams params = new RequestParams();
		try {
			JSONObject object = new JSONObject();
			object.put("gId", gId);
			// Here the type is part of the request body, unlike `getHistoryByType`, where it only
			// reaches the command.
			object.put("type", type);
			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}
		
		Command cmd = new CheckBusiness(params);
		cmd.excute(mContext);
	}
	
	/**
	 * 获取系统消息列表
	 * @param gId
	 * @param pageNo
	 */
	public void getSystemList(int gId,int pageNo){
		RequestParams params = new RequestParams();
		try {
			JSONObject object = new JSONObject();
			object.put("gId", gId);
			// Both values are ints, so the body looks like {"gId":3,"pageNo":1}.
			object.put("pageNo", pageNo);
			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}		

		Command cmd = new SystemNoticeBusiness(params);
		cmd.excute(mContext);
	}
	
	/**
	 * 事件服务
	 * @param gId
	 */
	public void vipService(int gId){
		RequestParams params = new RequestParams();
		try {
			JSONObject object = new JSONObject();
			object.put("gId", gId);
			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}
		
		Command cmd = new ServiceBusiness(params);
		cmd.excute(mContext);
	}
	
	/**
	 * 获取滑动栏目
	 */
	public void serviceSlide(){
		// No request data: the command gets null instead of an empty `RequestParams`, so it must
		// not assume params exist.
		Command cmd = new ServiceSlideBusiness(null);
		cmd.excute(mContext);
	}

	/**
	 * 获取请求撤消余额
	 */
	public void getfetchBackMoney(String gId){
		RequestParams params = new RequestParams();
		try {
			JSONObject object = new JSONObject();
			object.put("gId", gId);
			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}
		// The body carries only gId; what amount is involved is decided outside this method.
		Command cmd = new FetchBackMoneyBusiness(params);
		cmd.excute(mContext);
	}

	/**
	 * 获取短信验证码
	 */
	public void askForPhoneCode(String gId){
		RequestParams params = new RequestParams();
		try {
			JSONObject object = new JSONObject();
			object.put("gId", gId);
			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}
		// The body carries only gId; the phone number is not sent from here.
		Command cmd = new AskForPhoneCodeBusiness(params);
		cmd.excute(mContext);
	}

	/**
	 * 转移
	 * @param gId
     * @param money
     * @param checkCode
     * @param sysType
     */
	public void requestTransfer(String gId,String money,String checkCode,String sysType){
		RequestParams params = new RequestParams();
		try {
			JSONObject object = new JSONObject();
			// All four values, money included, go out as JSON strings exactly as passed, so
			// formatting and checking of the amount are left to the caller.
			object.put("gId", gId);
			object.put("money", money);
			object.put("checkCode", checkCode);
			object.put("sysType", sysType);
			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}
		Command cmd = new RequestTransfereBusiness(params);
		cmd.excute(mContext);
	}

	/**
	 * 获取老人位置
	 */
	public void getLoaction(String ownerId) {
		RequestParams params = new RequestParams();
		try {
			JSONObject object = new JSONObject();
			object.put("ownerId", ownerId);
			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}
		Command cmd = new LocationBusiness(params);
		cmd.excute(mContext);
	}

	/**
	 * 获取轨迹
     */
	public void getTrack(String ownerId,String startDateTime,String endDateTime) {
		RequestParams params = new RequestParams();
		try {
			JSONObject object = new JSONObject();
			object.put("ownerId", ownerId);
			object.put("startDateTime", startDateTime);
			object.put("endDateTime", endDateTime);
			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}
		Command cmd = new TrackBusiness(params);
		cmd.excute(mContext);
	}

	/**
	 * 老人电话+SOS修改
	 */
	public void changeTelSOS(String ownerId, String sosNum1, String sosNum2,
							 String sosNum3, String sosNum4, String listenNum1) {
		RequestParams params = new RequestParams();
		try {
			JSONObject object = new JSONObject();
			// Six string keys; because null values remove keys in `org.json`, a null SOS number is
			// omitted from the body rather than sent as null.
			object.put("ownerId", ownerId);
			object.put("sosNum1", sosNum1);
			object.put("sosNum2", sosNum2);
			object.put("sosNum3", sosNum3);
			object.put("sosNum4", sosNum4);
			object.put("listenNum1", listenNum1);
			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}
		Command cmd = new ChangeTelSOSBusiness(params);
		cmd.excute(mContext);
	}

	/**
	 * 拉取老人电话+SOS修改
     */
	public void fetchTelSOS(String ownerId) {
		RequestParams params = new RequestParams();
		try {
			JSONObject object = new JSONObject();
			object.put("ownerId", ownerId);
			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}
		Command cmd = new FetchTelSOSBusiness(params);
		cmd.excute(mContext);
	}

	/**
	 * 检查当前版本
     */
	public void checkUpdateVersion(int versionCode, String device, String rfType) {
		RequestParams params = new RequestParams();
		try {
			JSONObject object = new JSONObject();
			// versionCode is an int and goes out as a JSON number, while device and rfType go out
			// as strings.
			object.put("versionCode", versionCode);
			object.put("device", device);
			object.put("rfType", rfType);
			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}
		Command cmd = new CheckUpdateVersionBusiness(params);
		cmd.excute(mContext);
	}

	/**
	 * 修改家人声讯户密码
	 */
	public void modifyGroupPassword(String oldPwd, String pwd) {
		RequestParams params = new RequestParams();
		// Plain form fields with no group id, unlike `login`, which wraps groupId and password in
		// `jsonData`.
		params.add("oldPwd", oldPwd);
		params.add("pwd", pwd);
		Command cmd = new ModifyGroupPassword(params);
		cmd.excute(mContext);
	}

	/**
	 * 退出细特登录
     */
	public void loginOut(String groupId) {
		RequestParams params = new RequestParams();
		try {
			JSONObject object = new JSONObject();
			// Same single-key `jsonData` shape as the other id-only requests.
			object.put("groupId", groupId);
			params.add("jsonData", object.toString());
		} catch (JSONException e) {
		}
		Command cmd = new LogoutBusiness(params);
		cmd.excute(mContext);
	}

	/**
	 * 反馈提交
	 */
	public void feedbackPost(String content){
		RequestParams params = new RequestParams();
		// The feedback text is sent as a plain form field, unchanged.
		params.add("content", content);
		Command cmd = new FeedbackPostBusiness(params);
		cmd.excute(mContext);
	}

	/**
	 *反馈拉取
     */
	public void feedbackPull(String start, String limit){
		RequestParams params = new RequestParams();
		// start and limit are strings passed straight through as form fields, not JSON numbers.
		params.add("start", start);
		params.add("limit", limit);
		Command cmd = new FeedbackPullBusiness(params);
		cmd.excute(mContext);
	}

	/**
	 * 修改头像
	 */
	public void updateFace(File faceFile) {
		RequestParams params = null;
		try {
			params = new RequestParams();
			// `put` with a File throws `FileNotFoundException` when the file cannot be found,
			// which skips the command creation below.
			params.put("face", faceFile);
			Command cmd = new UpdateFaceBusiness(params);
			cmd.excute(mContext);
		} catch (FileNotFoundException e) {
			// On that failure nothing is sent and no command runs; the caller gets no signal
			// beyond the printed stack trace.
			e.printStackTrace();
		}
	}

	/**
	 * 修改昵称
     */
	public void updateNick(String nick){
		RequestParams params = new RequestParams();
		params.put("nick", nick);
		// The nick is both sent as a form field and given to the command directly, so the command
		// has the new value without reading it back from the params.
		Command cmd = new UpdateNickBusiness(params, nick);
		cmd.excute(mContext);
	}

}

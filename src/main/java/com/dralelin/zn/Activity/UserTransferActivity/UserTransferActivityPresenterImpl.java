/*
 * Holds the transfer screen's logic: it checks the entered amount against the available balance,
 * asks to send a verification code to the stored phone, confirms and submits the transfer through
 * the controller, and reacts to results arriving over the event bus. Two background threads post
 * events instead of touching views: a poller posts a check message every second so checkTransfer
 * can lock or unlock the submit button and code field, and a countdown posts CalcTimerEvent once a
 * second from 60 down to 0 for updateTimer. Each prompt sets dialogStatus just before it is built
 * and the dialog buttons act on that state, while status records whether the hint shows a
 * countdown or a re-send link.
 */
package com.dralelin.zn.Activity.UserTransferActivity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.dralelin.zn.Constant.UserInfo;
import com.dralelin.zn.Controller.XiTeController;
import com.dralelin.zn.Event.CalcTimerEvent;
import com.dralelin.zn.Event.CheckTransferEvent;
import com.dralelin.zn.Event.UseBalanceEvent;
import com.dralelin.zn.Model.AskForPhoneCodeModel;
import com.dralelin.zn.Model.RequestTransferModel;
import com.dralelin.zn.R;
import com.dralelin.zn.Utils.ToastUtil;
import com.dralelin.zn.View.CustomDialog;

import de.greenrobot.event.EventBus;

/**
 * Implements Runnable itself so the countdown thread runs on this instance and shares counter and
 * running with startCalcTime.
 */
public class UserTransferActivityPresenterImpl implements IUserTransferActivityPresenter, Runnable {
	private static final String TAG = UserTransferActivityPresenterImpl.class.getCanonicalName();
    private XiTeController mController;
	private UserTransferActivity mContext;
	private Thread thread;
	/**
	 * Loop flag of the countdown; set by startCalcTime and cleared by run when the counter is
	 * spent.
	 */
	private boolean running = false;
	/**
	 * Seconds left in the countdown; startCalcTime resets it to 60 and a confirmed transfer sets
	 * it to 0.
	 */
	private int counter = 60;
	private HintStatus status = HintStatus.None;
    /**
     * None before any code request, CalcTime while counting down, ReAskForCode once the countdown
     * ends or the send prompt is declined; Enter and focus open the send prompt only in None or
     * ReAskForCode.
     */
    enum HintStatus {
        None, CalcTime, ReAskForCode
    }

    /**
     * Loop condition of the poller. The back button and the screen's destruction clear it.
     */
    private volatile boolean checkAskforTransfer = true; //检查申请转账是否审核通过
    private Thread transferThread = null;
    /**
     * Holds the dialog last shown; each prompt builds a new one and replaces it.
     */
    private CustomDialog dialog;

    /**
     * Starts the poller at once, so check messages begin flowing before init runs.
     */
    public UserTransferActivityPresenterImpl(IUserTransferActivityView view) {
		mContext = view.getContext();
        mController = new XiTeController(mContext);
        //检查申请转账状态
        checkAskforTransfer = true;
        transferThread = new Thread(checkRequest);
        transferThread.start();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.toolbar_back:
            // Cleared before leaving so the poller ends after its current sleep.
            checkAskforTransfer = false;
			mContext.onBackPressed();
			break;
		case R.id.transfer_money:
            Log.e(TAG,"transfer_money");
			break;
		case R.id.check_code:
            Log.e(TAG,"check_code");
            // Tapping the code field with a blank amount asks for the amount first; whitespace
            // alone counts as blank.
            if("".equals(mContext.transferMoney.getText().toString().trim())){
                inputMoneyFirstDialog();
            }
			break;
        case R.id.timer_or_hint:
            // Re-sending is offered only once the hint shows the re-send text; taps during the
            // countdown do nothing.
            if(!mContext.timer_or_hint.getText().toString().isEmpty() && status.equals(HintStatus.ReAskForCode)){
                askForCheckCodeDialog();
            }
            break;
        case R.id.btn_request_transfer:
            if(mContext.mUseBalanceEvent == null) break;
            // Concatenating with an empty string turns each part into text, and only an empty
            // result counts as a missing bank account.
            if("".equals(""+mContext.mUseBalanceEvent.getBankAccount3()) || "".equals(""+mContext.mUseBalanceEvent.getBankAccount4())){
                bankAccountErrorDialog();
            }else{
                // Example: available 50 with a minimum of 100 shows the toast; available 500 goes
                // on to check the entered amount.
                int availableMoney = Integer.parseInt(mContext.mUseBalanceEvent.getAvailableMoney());
                int minTransferMoney = Integer.parseInt(mContext.mUseBalanceEvent.getMinTransferMoney());
                if(availableMoney < minTransferMoney){ //如果当前可用余额 小于 最小转账余额，提示不能转账
                    Toast.makeText(mContext, "余额大于或等于"+mContext.mUseBalanceEvent.getMinTransferMoney()+"时才能转账", Toast.LENGTH_SHORT).show();
                }else{
                    availableMoney = Integer.parseInt(mContext.mUseBalanceEvent.getAvailableMoney());
                    int inputTransferMoney;
                    try {
                        // A blank or non-integer amount such as 12.5 throws here and shows the
                        // amount prompt instead.
                        inputTransferMoney = Integer.parseInt(mContext.transferMoney.getText().toString());
                    } catch (NumberFormatException e) { //金额不是整数
                        inputMoneyFirstDialog();
                        break;
                    }
                    // With 500 available, an entry of 500 reaches the confirmation and 600 gets
                    // the balance toast.
                    if(availableMoney < inputTransferMoney){ //余额不足，提示：输入金额不能大于可用金额
                        ToastUtil.largerBalanceToast();
                    }else {
                        confirmTransferDialog();
                    }

                }

            }
            break;
		default:
			break;
		}
	}

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acts only on the key-down of Enter, so a single press opens one prompt.
        if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
            Log.e(TAG,"KEYCODE_ENTER");
            // Blocked during the countdown and while dialogStatus is sendCheckCode; that state
            // stays after the send prompt closes until another dialog replaces it, so repeat
            // requests then go through the hint tap.
            if((status.equals(HintStatus.None) || status.equals(HintStatus.ReAskForCode)) && !dialogStatus.equals(DialogStatus.sendCheckCode) && mContext.mUseBalanceEvent != null){
                //输入框弹出 发送验证码
                if("".equals(""+mContext.mUseBalanceEvent.getTel4()) || "".equals(""+mContext.mUseBalanceEvent.getTel3())){
                    mobileErrorDialog();
                }else{
                    askForCheckCodeDialog();
                }
            }
        }
        // Always returns false, leaving the key to the edit field as well.
        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()){
            case R.id.transfer_money:
                // On focus, warns in the hint when the available balance is below the minimum;
                // losing focus restores the plain amount hint.
                if(hasFocus){
                    if(mContext.mUseBalanceEvent != null && Integer.parseInt(mContext.mUseBalanceEvent.getAvailableMoney()) < Integer.parseInt(mContext.mUseBalanceEvent.getMinTransferMoney())){
                        mContext.transferMoney.setHint("可用金额小于"+mContext.mUseBalanceEvent.getMinTransferMoney()+",暂不能转账.");
                    }
                }else{
                    mContext.transferMoney.setHint("金额");
                }
                break;
            case R.id.check_code:
                Log.e(TAG,"check_code,onFocusChange");
                if(hasFocus){
                    Log.e(TAG,"check_code,获得焦点");
                    // Same gate as in onKey, so focusing the code field can stand in for pressing
                    // Enter in the amount field.
                    if((status.equals(HintStatus.None) || status.equals(HintStatus.ReAskForCode)) && !dialogStatus.equals(DialogStatus.sendCheckCode) && mContext.mUseBalanceEvent != null){
                        //输入框弹出 发送验证码
                        if("".equals(""+mContext.mUseBalanceEvent.getTel4()) || "".equals(""+mContext.mUseBalanceEvent.getTel3())){
                            mobileErrorDialog();
                        }else{
                            askForCheckCodeDialog();
                        }
                    }
                }else{
                    Log.e(TAG,"check_code,失去了焦点");
                }
                break;
        }

    }

    /**
     * 申请转账之前询问短信验证码
     * */
    private  void askForCheckCodeDialog(){
        // Set before the dialog is built because its buttons read dialogStatus when clicked, not
        // when created.
        dialogStatus = DialogStatus.sendCheckCode;
        // Only the two stored phone parts are shown, with a fixed mask between them.
        String strTel = "向  "+mContext.mUseBalanceEvent.getTel3()+"****"+mContext.mUseBalanceEvent.getTel4()+"\n 发送验证码";
        createDialog(strTel,"发送","稍后");
    }

    /**
     * Builds a new dialog for every prompt; one pair of button handlers serves all prompts by
     * switching on dialogStatus at click time, and single-button prompts pass null as the cancel
     * label.
     */
    private  void createDialog(String strContent, String strSure,String strCancel){
        CustomDialog.Builder customBuilder = new CustomDialog.Builder(
                mContext);
        customBuilder.setMessage(strContent)
                .setNegativeButton(strCancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining the send prompt turns the hint into a blue re-send link
                        // without starting a countdown.
                        switch (dialogStatus){
                            case sendCheckCode: //发送验证码
                                mContext.timer_or_hint.setText(mContext.getResources().getString(R.string.askfor_checkcode_again));
                                mContext.timer_or_hint.setTextColor(Color.BLUE);
                                status = HintStatus.ReAskForCode;
                                break;
                            case requestTransfer: //申请转账
                                break;
                        }

                        System.out.println("取消....");
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(strSure,new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        System.out.println("确定....");
                        switch (dialogStatus){
                            case sendCheckCode: //发送验证码
                                // The countdown starts right after the request, without waiting
                                // for its reply.
                                mController.askForPhoneCode(""+UserInfo.getGid());
                                startCalcTime();
                                break;
                            case requestTransfer: //申请转账
                                // Amount and code are read from the fields at confirmation time.
                                mController.requestTransfer(""+UserInfo.getGid(),mContext.transferMoney.getText().toString(),mContext.checkCode.getText().toString(),"2");
                                break;
                            case successTransfer: //申请转账成功
                                // Posting a zero count makes updateTimer show the re-send text at
                                // once, and a running countdown stops at its next tick.
                                counter = 0;
                                EventBus.getDefault().post(new CalcTimerEvent(counter));
                                //重新请求账户余额
                                mController.getUserCenterBalance(""+UserInfo.getGid());
                                break;
                            case errorMobileNum: //绑定手机号码错误，不走以下逻辑
                                // Error prompts reset dialogStatus to none, which reopens the
                                // gates in onKey and onFocusChange.
                                dialogStatus = DialogStatus.none;
                                break;
                            case errorBankAccount: //银行账号错误，不走以下逻辑
                                dialogStatus = DialogStatus.none;
                                break;
                            case inputMoneyFirst: //请先输入金额及金额键盘回车
                                // Makes the amount field focusable again before asking for focus,
                                // since requestFocus does nothing on an unfocusable view.
                                mContext.transferMoney.setFocusable(true);
                                mContext.transferMoney.setFocusableInTouchMode(true);
                                //请求获得焦点
                                mContext.transferMoney.requestFocus();
                                dialogStatus = DialogStatus.none;
                                break;
                        }
                        dialog.dismiss();
                    }
                });
        dialog = customBuilder.create();
        dialog.show();
    }

    /**
     * Which prompt is open, and so what its buttons do; none means no prompt needs handling.
     */
    enum DialogStatus{
        none,sendCheckCode,requestTransfer,successTransfer,errorMobileNum,errorBankAccount,inputMoneyFirst
    }
    private DialogStatus dialogStatus = DialogStatus.none;

    /**
     * 申请转账前确认转入账号及金额
     * */
    private void confirmTransferDialog(){
        dialogStatus = DialogStatus.requestTransfer;
        String strBank = "向  "+mContext.mUseBalanceEvent.getBankAccount3()+"****"+mContext.mUseBalanceEvent.getBankAccount4()+" 账号转入人民币 \n"+mContext.transferMoney.getText().toString()+" 元";
        createDialog(strBank,"确定","取消");
    }

    /*
    * 转账成功，提示用户
    * */
    private void successTransferDialog(){
        dialogStatus = DialogStatus.successTransfer;
        String strContent = "您已申请成功,我们会在24小时内完成您的转账业务,感谢你的支持.";
        createDialog(strContent,"好",null);
    }
    /*
    * 如果没有绑定手机号码，弹出提示框
    * */
    private void mobileErrorDialog(){
        dialogStatus = DialogStatus.errorMobileNum;
        String strContent = mContext.getString(R.string.trans_mobile_null);
        createDialog(strContent,"好",null);
    }

    /*
    * 如果没有绑定银行账号，弹出提示框
    * */
    private void bankAccountErrorDialog(){
        dialogStatus = DialogStatus.errorBankAccount;
        String strContent = mContext.getString(R.string.trans_bank_account_null);
        createDialog(strContent,"好",null);
    }
    /*
    * 请输入转账金额，弹出提示框
    * */
    private void inputMoneyFirstDialog(){
        dialogStatus = DialogStatus.inputMoneyFirst;
        String strContent = mContext.getString(R.string.input_transfer_first);
        createDialog(strContent,"好",null);
    }

    /**
     * Every send restarts the counter at 60 and starts a new ticking thread in place of the old one.
     */
    private void startCalcTime() {
		// Interrupts the previous countdown first so the old thread stops instead of counting
		// alongside the new one; the interrupt ends its sleep with an exception that run catches.
		if (thread != null) thread.interrupt();
		counter = 60;
		running = true;
        status = HintStatus.CalcTime;
		thread = new Thread(this);
		thread.start();
	}

	@Override
	public void run() {
		try {
			while (running) {
				// Sleeps before each step: from 60 it posts 59 after one second and 0 after sixty,
				// then sees 0 on the next pass and stops.
				Thread.sleep(1000);
				if (counter == 0) {
					running = false;
					return;
				}
				counter--;
				// Posts the count instead of writing to views, since this is a background thread;
				// the screen receives it on the main thread.
				EventBus.getDefault().post(new CalcTimerEvent(counter));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void updateTimer(CalcTimerEvent event) {
		int timer = event.getCounter();
        mContext.timer_or_hint.setTextColor(Color.BLACK);
		// Example: a count of 42 shows 42 S in black; 0 shows the re-send text in blue and allows
		// another request.
		mContext.timer_or_hint.setText(timer + " S");
		if (timer == 0) {
            mContext.timer_or_hint.setText(mContext.getResources().getString(R.string.askfor_checkcode_again));
            mContext.timer_or_hint.setTextColor(Color.BLUE);
            status = HintStatus.ReAskForCode;
        }
	}
    /**
     * 根据金额和验证码是否已输入，更新申请转账按钮状态；
     * 未输入金额时验证码输入框不能获得焦点
     * */
   @Override
	public void checkTransfer(CheckTransferEvent event) {
       // Runs once a second from the poller: the submit button stays grey and unclickable while
       // either field is empty.
       if(mContext.transferMoney.getText().toString().isEmpty() || mContext.checkCode.getText().toString().isEmpty()){
            mContext.btn_request_transfer.setClickable(false);
           mContext.btn_request_transfer.setBackgroundColor(mContext.getResources().getColor(R.color.gray_light2));
           mContext.btn_request_transfer.setTextColor(mContext.getResources().getColor(R.color.gray_mid1));
        }else{
           mContext.btn_request_transfer.setClickable(true);
           mContext.btn_request_transfer.setBackgroundColor(mContext.getResources().getColor(R.color.blue));
           mContext.btn_request_transfer.setTextColor(mContext.getResources().getColor(R.color.white));
       }
       // The code field stays unfocusable while the trimmed amount is blank.
       if("".equals(mContext.transferMoney.getText().toString().trim())){
            mContext.checkCode.setFocusable(false);
       }else{
           mContext.checkCode.setFocusable(true);
           mContext.checkCode.setFocusableInTouchMode(true);
       }
	}

    @Override
    public void stopCheckTransfer(){
        checkAskforTransfer =false;
    }

    /**
     * Posts a check message every second until checkAskforTransfer is cleared; the flag is
     * volatile so a clear from the main thread is seen by this loop.
     */
    Runnable checkRequest = new Runnable() {
        @Override
        public void run() {
            while (checkAskforTransfer){
                try {
                    Thread.sleep(1000);
                    EventBus.getDefault().post(new CheckTransferEvent());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };


    @Override
    public void requestTransfer(RequestTransferModel model) {
        // Only error code "1000" leads to the success dialog. Anything else shows the server's
        // message.
        if("1000".equals(model.getErrorCode())){
            Log.e(TAG,"转账返回成功消息，准备弹出框来提示..");
            successTransferDialog();
        }else{
            Log.e(TAG,""+model.getErrorMsg());
            Toast.makeText(mContext, model.getErrorMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void updateTransfer(UseBalanceEvent event) {
        // Replaces the screen's copy, so later checks on the amount use the newest figures.
        mContext.mUseBalanceEvent = event;
        mContext.transfer_total_momney.setText(event.getTotalMoney() + "");
        mContext.transfer_useful_momney.setText(event.getAvailableMoney() + "");
        mContext.transfer_lock_money.setText(event.getLockMoney() + "");
    }

    @Override
    public void setCheckCode(AskForPhoneCodeModel model) {
    }


    @Override
    public void init() {
        // Without intent data the labels stay untouched and only the code field is made
        // unfocusable.
        if(mContext.mUseBalanceEvent != null){
            mContext.transfer_total_momney.setText(mContext.mUseBalanceEvent.getTotalMoney() + "");
            mContext.transfer_useful_momney.setText(mContext.mUseBalanceEvent.getAvailableMoney() + "");
            mContext.transfer_lock_money.setText(mContext.mUseBalanceEvent.getLockMoney() + "");
            String strPart1 = mContext.getResources().getString(R.string.transfer_struction_part1);
            String strPart2 = mContext.getResources().getString(R.string.transfer_struction_part2);
            mContext.transfer_hint.setText(strPart1 + mContext.mUseBalanceEvent.getMinTransferMoney() + strPart2);
            // Example: available 50 with minimum 100 disables both edit fields and gives the
            // amount field the red background.
            if(mContext.mUseBalanceEvent != null && Integer.parseInt(mContext.mUseBalanceEvent.getAvailableMoney()) < Integer.parseInt(mContext.mUseBalanceEvent.getMinTransferMoney())){
                mContext.transferMoney.setHint("可用金额小于"+mContext.mUseBalanceEvent.getMinTransferMoney()+",暂不能转账.");
                mContext.transferMoney.setBackgroundResource(R.drawable.bg_edittext_selector_red);
                mContext.transferMoney.setEnabled(false);
                mContext.checkCode.setEnabled(false);
            }else{
                mContext.transferMoney.setHint("金额");
            }
        }


        //默认验证码不能focusable
        mContext.checkCode.setFocusable(false);

    }
}

/*
 * Integer codes shared across the app: empty flags, check-item validity, check-item types, push
 * message kinds and health levels. Item-type codes are offsets from ELECTROCARDIO, so they run
 * from 1 to 1 + 9 = 10. The push codes are the fixed values 101 and 601 to 603.
 */
package com.dralelin.zn.Constant;

public class XiTeConstant {

    public static final int Empty = 0;
    public static final int UnEmpty = 1;
    /**
     * Shares the value 1 with UnEmpty, so a value of 1 alone cannot show which of the two is
     * meant.
     */
    public static final int Error_Net = 1;

    /*----体检项是否正常*/
    public static final int VAILD_NORMAL = 0;
    /**
     * Each validity code is an offset from VAILD_NORMAL, giving 0, 1, 2 and 3.
     */
    public static final int VAILD_CANNOT = VAILD_NORMAL + 1;
    public static final int VAILD_DEVELOPING = VAILD_NORMAL + 2;
    public static final int VAILD_NODATA = VAILD_NORMAL + 3;


	/*----体检项类型定义*/

    //ECG+PPG
    public static final int ELECTROCARDIO = 1;
    //心率
    public static final int HEARTRATE = ELECTROCARDIO + 1;
    //血氧
    public static final int BLOODOXYGEN = ELECTROCARDIO + 2;
    //呼吸率
    public static final int RESOIRATORYRATE = ELECTROCARDIO + 3;
    //温度
    public static final int TEMPERATURE = ELECTROCARDIO + 4;
    //血压
    public static final int BLOODPRESSURE = ELECTROCARDIO + 5;
    //尿液分析
    public static final int URINALYSIS = ELECTROCARDIO + 6;
    //血糖
    public static final int BLOODGLUCOSE = ELECTROCARDIO + 7;
    //计步
    public static final int PASSOMETER = ELECTROCARDIO + 8;
    //ECG
    public static final int ELECTROCARDIOWARE = ELECTROCARDIO + 9;

    /*IM推送状态码*/
    //IM推送
    public static final int IMPush = 101;

    //体检推送---实时数据
    public static final int SystemMessagePush = 601;

    //体检推送---历史数据
    public static final int DetectionPush = 602;

    //建议数据推送
    public static final int AdvisePush = 603;

    /*------体征评估结果对应心燃级别------*/
    public static final int HEALTH_NORMAL = 0;
    /**
     * Health levels are consecutive, running from 0 to 2.
     */
    public static final int HEALTH_SUB = 1;
    public static final int HEALTH_ILL = 2;
}

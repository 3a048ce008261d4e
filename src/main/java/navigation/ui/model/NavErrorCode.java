package navigation.ui.model;

/**
 * The two distance codes cover the bounds named in their comments, under 30 m and over 50 km.
 * Callers compare by constant.
 */
public enum NavErrorCode {
	/**
	 * 异常情况
	 */
	SERVER_UNUSUAL,

	/**
	 * 解析失败
	 */
	PARSE_FAIL,

	/**
	 * 网络异常
	 */
	NET_ERR,
	
	/**
	 * 服务端AK计算失败
	 */
	FORWARD_AK_ERROR,

	/**
	 * 无权限
	 */
	INVAILD_PERMISSION,
	
	/**
	 * 距离小于30m
	 */
	DISTANCE_LESS_THAN_30M,
	
	/**
	 * 距离大于50km
	 */
	DISTANCE_MORE_THAN_50KM,

	/**
	 * 不支持室内图
	 */
	IS_NOT_SUPPORT_INDOOR_NAVI,

	/**
	 * 不支持AR导航
	 */
	IS_NOT_SUPPORT_AR_NAVI

};

package com.aliyun.android.libqueen.aio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 输入图像数据的格式 (0, 1, 2, 4), 标注在 int 参数上
 */
@Retention(RetentionPolicy.SOURCE)
public @interface QueenImageFormat {
}

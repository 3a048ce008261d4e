/*
 * Prepares cloud image recognition for a CloudSearchService when run. If the CLOUD_IR case is
 * ready, it verifies the case against the resource and case directories and stores the
 * verification result on the service. It then creates a CloudRecognitionClient only if the service
 * has none. If the case is not ready, run does nothing.
 */
package app.imagesearch;

import com.baidu.ar.recognition.CloudRecognitionClient;

import app.RecognitionMode;
import app.action.Action2;
import app.res.loader.ResCase;

import java.io.File;

/**
 * 识别功能任务
 */
public class RecognitionTask implements Action2 {
    public final CloudSearchService service;

    public RecognitionTask(CloudSearchService service) {
        this.service = service;
    }

    @Override
    public void run() {
        //判断案列是否可用
        if (CloudSearchService.getResManager(service).isCaseReady(RecognitionMode.CLOUD_IR)) {
            //获取案列文件路径
            String filePath = CloudSearchService.getResManager(service).getResDirPath();
            String casePath = CloudSearchService.getResManager(service).getDirPath();
            //读取案列
            ResCase resCase = CloudSearchService.getResManager(service).getCase(RecognitionMode.CLOUD_IR);
            File resFile = new File(filePath);
            File caseFile = new File(casePath);
            CloudSearchService.setVerifyResult(service, resCase.verify(null, caseFile, resFile));

            // A client is created once and reused on later runs.
            if (CloudSearchService.getCloudClient(service) == null) {
                CloudSearchService.setCloudClient(service, new CloudRecognitionClient());
            }

        }
    }
}

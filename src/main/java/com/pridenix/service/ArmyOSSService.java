/*
 * Uploads and deletes objects in one Aliyun OSS bucket. init builds a single OSSClient from the
 * configured endpoint and access key after injection. uploadWithStream stores a stream under a key
 * with no-cache headers and returns either the caller's url or an empty string, and delete removes
 * an object by key. The configured image base url is only held and exposed.
 */
package com.pridenix.service;

import com.aliyun.oss.OSSClient;
import com.aliyun.oss.model.ObjectMetadata;
import com.aliyun.oss.model.PutObjectResult;
import com.aliyuncs.exceptions.ClientException;

import java.io.IOException;
import java.io.InputStream;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ArmyOSSService {
    private static final Logger logger = LoggerFactory.getLogger(ArmyOSSService.class);
    OSSClient ossClient;

    @Value("${aliyun.oss.accesskey.id}")
    private String accessKeyId;
    @Value("${aliyun.oss.accesskey.secret}")
    private String accessSecretKey;
    @Value("${aliyun.endpoint}")
    private String endPoint;
    @Value("${aliyun.image.bucket.name}")
    private String bucketName;

    @Value("${aliyun.image.http.url}")
    private String aliyunImageUrl;

    @PostConstruct
    private void init() throws ClientException {
        ossClient = new OSSClient(endPoint, accessKeyId, accessSecretKey);
    }


    /**
     * 上传文件,成功时返回传入的url,失败时返回空串
     */
    public String uploadWithStream(InputStream fileStream, String key, String url) {
        String ret = "";
        try {
            ObjectMetadata objectMetadata = new ObjectMetadata();
            // These settings are stored as object metadata, so later downloads carry no-cache
            // headers and an inline content disposition naming the key.
            objectMetadata.setCacheControl("no-cache");
            objectMetadata.setHeader("Pragma", "no-cache");
            objectMetadata.setContentDisposition("inline;filename=" + key);
            logger.info("oss army upload start ,key:{}", key);
            PutObjectResult putResult = ossClient.putObject(bucketName, key, fileStream,
                    objectMetadata);
            // The ETag is only logged; on success the method returns the url argument, not
            // anything that OSS returns.
            ret = putResult.getETag();
            logger.info("oss army upload ret:{}", ret);
        } catch (Exception e) {
            logger.error(
                    "upload army file={},fileName={} to OSS failed", key, key, e);
            return "";
        } finally {
            // The stream is closed here after both success and failure, so callers must not reuse
            // it; close errors are only printed.
            try {
                if (fileStream != null) {
                    fileStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return url;
    }

    public String getAliyunImageUrl() {
        return aliyunImageUrl;
    }

    public void setAliyunImageUrl(String aliyunImageUrl) {
        this.aliyunImageUrl = aliyunImageUrl;
    }

    /**
     * Client exceptions propagate to the caller, and the log line runs only after a successful
     * delete.
     */
    public void delete(String key) {
        ossClient.deleteObject(bucketName, key);
        logger.info("image={} deleted",key);
    }
}

/*
 * Accepts file uploads, stores them either through ArmyOSSService or on local disk under a
 * configured base path, and records each stored file through FileService. The client's file name
 * is used only for its extension and for the log record. The stored name is a random UUID plus
 * that extension, placed under the FileType.getPathName(typeid) directory and then the wxid.
 * Before any path is built, wxid must be a single non-empty path segment and the extension must
 * hold no slash or backslash, so neither adds directory levels. Errors come back as plain strings
 * such as "failure", not as exceptions.
 */
package com.pridenix.controller;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.pridenix.enums.FileType;
import com.pridenix.mapping.FileuploadLog;
import com.pridenix.service.ArmyOSSService;
import com.pridenix.service.FileService;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;

@RestController
@RequestMapping("/files")
public class FilesController {


    /**
     * Root directory used by the two handlers that write to disk; the /upload handler does not
     * read it.
     */
    @Value("${files.base.path}")
    private String basePath;


    @Autowired
    private FileService fileService;

    private static Logger logger = LoggerFactory.getLogger(FilesController.class);

    @Autowired
    private ArmyOSSService armyOSSService;


    /**
     * 阿里云文件上传
     */
    @RequestMapping(value = "/upload",method = RequestMethod.POST)
    public String aliyunFileUpload(@RequestParam("file") MultipartFile file, @RequestParam("wxid") String wxid,
                                   @RequestParam("typeid")Integer typeid){
        String result="";
        if (file.isEmpty()){
            return "file is Empty";
        }

        String fileName = file.getOriginalFilename();
        // Takes the extension from the last dot, dot included: "photo.tar.gz" gives ".gz", and a
        // name with no dot gives "".
        String suffixName = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf(".")) : "";
        // Rejects, for example, wxid ".." or "a/b", and a file name "a.b/c" whose extension ".b/c"
        // holds a separator.
        if (!isSingleSegment(wxid) || hasSeparator(suffixName)){
            return "failure";
        }

        String index = UUID.randomUUID().toString();
        // With typeid's directory D, wxid "w1" and file "a.png", this gives "D/w1/<uuid>.png". It
        // has no leading slash, unlike the /oldupload path.
        String relativePath = FileType.getPathName(typeid)+"/"+wxid+"/"+index+suffixName;


        try {

            FileuploadLog fileuploadLog = new FileuploadLog();
            fileuploadLog.setFileindex(index);
            fileuploadLog.setFilepath(relativePath);
            fileuploadLog.setFilename(fileName);
            String url  = armyOSSService.getAliyunImageUrl();

            url = armyOSSService.uploadWithStream(file.getInputStream(),relativePath,url);
            //存储文件记录
            result = fileService.upload(fileuploadLog);
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return "failure";
        }


    }

    @Deprecated
    @RequestMapping(value = "/oldupload",method = RequestMethod.POST)
    public String handlFileUpload(@RequestParam("file") MultipartFile file,@RequestParam("wxid") String wxid,
                                  @RequestParam("typeid")Integer typeid){
        String result="";
        logger.info("basePath is {},wxid={}",basePath,wxid);
        if (file.isEmpty()){
            return "file is Empty";
        }
        String fileName = file.getOriginalFilename();
        String suffixName = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf(".")) : "";
        if (!isSingleSegment(wxid) || hasSeparator(suffixName)){
            return "failure";
        }

        String index = UUID.randomUUID().toString();
        // Leading slash, so a basePath such as "/data" joins as "/data/D/w1/<uuid>.png". The same
        // slash-prefixed form is what gets logged.
        String relativePath = "/"+FileType.getPathName(typeid)+"/"+wxid+"/"+index+suffixName;
        String path = basePath+ relativePath;





        File dest = new File(path);
        // Creates the missing type and wxid directories before the write.
        if (!dest.getParentFile().exists()){//如果不存在自动创建

            dest.getParentFile().mkdirs();

        }

        try {
            file.transferTo(dest.getAbsoluteFile());
            FileuploadLog fileuploadLog = new FileuploadLog();
            fileuploadLog.setFileindex(index);
            fileuploadLog.setFilepath(relativePath);
            fileuploadLog.setFilename(fileName);

            result = fileService.upload(fileuploadLog);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return "failure";
        }

    }


    /**
     * Handles every part named "file" in one request, using the same wxid and typeid for each.
     * results collects FileService.upload's return for each file in request order.
     */
    @RequestMapping(value = "multiUpload",method = RequestMethod.POST)
    public String handleMultiFileupload(HttpServletRequest request,@RequestParam("wxid") String wxid,
                                        @RequestParam("typeid")Integer typeid){
        logger.info("basePath is {},wxid={}",basePath,wxid);
        List<String> results= Lists.newArrayList();

        // The cast needs a multipart request; any other request type throws ClassCastException
        // here.
        MultipartHttpServletRequest multipartRequest = (MultipartHttpServletRequest) request;
        List<MultipartFile> files = multipartRequest.getFiles("file");
        for(MultipartFile multipartFile :files){
            // An empty part ends the whole batch with "file is Empty". Files handled before it
            // stay written and logged.
            if (multipartFile.isEmpty()){
                return "file is Empty";
            }
            String fileName = multipartFile.getOriginalFilename();
            String suffixName = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf(".")) : "";
            if (!isSingleSegment(wxid) || hasSeparator(suffixName)){
                return "failure";
            }


            String index = UUID.randomUUID().toString();
            // No leading slash here, so the disk path is basePath joined directly to it, e.g.
            // "/data/" + "D/w1/<uuid>.png".
            String relativePath = FileType.getPathName(typeid)+"/"+wxid+"/"+index+suffixName;
            String path = basePath+relativePath;
            File dest = new File(path);
            if (!dest.getParentFile().exists()){//如果不存在自动创建

                dest.getParentFile().mkdirs();

            }

            try {
                logger.info("fileName={}",basePath);
                multipartFile.transferTo(dest.getAbsoluteFile());

                FileuploadLog fileuploadLog = new FileuploadLog();
                fileuploadLog.setFileindex(index);
                fileuploadLog.setFilepath(relativePath);
                fileuploadLog.setFilename(fileName);

                results.add(fileService.upload(fileuploadLog));
            } catch (Exception e) {
                e.printStackTrace();
                return "failure";
            }
        }


        // Returns the per-file results as a JSON array string, e.g. ["r1","r2"].
        return JSONObject.toJSONString(results);
    }

    /**
     * Checks both separator kinds, so "a/b" and "a\b" are both caught whatever the server OS is.
     */
    private static boolean hasSeparator(String value) {
        return value.indexOf('/') >= 0 || value.indexOf('\\') >= 0;
    }

    /**
     * True only for a non-null, non-empty name with no separator that is neither "." nor "..":
     * "abc" passes, while "a/b", ".." and "" fail.
     */
    private static boolean isSingleSegment(String name) {
        if (name == null || name.isEmpty() || hasSeparator(name)) {
            return false;
        }
        return !".".equals(name) && !"..".equals(name);
    }

}

/*
 * Records uploaded files in a log table and turns stored file paths into full URLs by prefixing
 * the image base URL from ArmyOSSService.
 */
package com.pridenix.service;

import com.pridenix.dao.FileuploadLogMapper;
import com.pridenix.mapping.FileuploadLog;
import com.pridenix.mapping.FileuploadLogExample;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FileService {
    @Autowired
    private FileuploadLogMapper fileuploadLogMapper;
    @Autowired
    private ArmyOSSService armyOSSService;

    public String upload(FileuploadLog fileuploadLog) {
        fileuploadLog.setUploaddate(new Date());
        fileuploadLogMapper.insert(fileuploadLog);
        return getFileurl() + fileuploadLog.getFilepath();
    }

    public String getUrlByCode(String fileidx, String ismini) {
        FileuploadLogExample example = new FileuploadLogExample();
        example.createCriteria().andFileindexEqualTo(fileidx);
        List<FileuploadLog> result = fileuploadLogMapper.selectByExample(example);
        if (result != null && result.size() > 0) {
            // When several rows share the index, the first row returned is used.
            FileuploadLog file = result.get(0);
            String url = getFileurl() + file.getFilepath();
            // Only "mini" adds the !thumb suffix; any other value, including null, gives the plain
            // URL.
            return "mini".equals(ismini) ? url + "!thumb" : url;
        }
        return null;
    }

    public String getFileidxByUrl(String url) {
        FileuploadLogExample example = new FileuploadLogExample();
        // Strips the base URL to get the stored path; replaceFirst reads that base as a regular
        // expression. No match returns an empty string, not null.
        example.createCriteria().andFilepathEqualTo(url.replaceFirst(getFileurl(), ""));
        List<FileuploadLog> result = fileuploadLogMapper.selectByExample(example);
        if (result != null && result.size() > 0) {
            FileuploadLog file = result.get(0);
            return file.getFileindex();
        }
        return "";
    }

    public String getFileurl() {
        return armyOSSService.getAliyunImageUrl();
    }

}

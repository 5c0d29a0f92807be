CREATE TABLE IF NOT EXISTS account_information (
  id INT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(64),
  password VARCHAR(64),
  state INT,
  type INT,
  remark VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS accountop_log (
  id INT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(64),
  optype INT,
  wxid VARCHAR(64),
  type INT
);

CREATE TABLE IF NOT EXISTS addfriend_sum (
  id INT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(64),
  password VARCHAR(64),
  status VARCHAR(8),
  remark VARCHAR(255),
  begintime DATETIME,
  endtime DATETIME,
  wxid1 VARCHAR(64),
  wxid2 VARCHAR(64),
  wxid3 VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS addfriend_sum_wxlist (
  id INT AUTO_INCREMENT PRIMARY KEY,
  addfriend_sum_id INT,
  wxid VARCHAR(64),
  addtime DATETIME
);

CREATE TABLE IF NOT EXISTS chargefans_log (
  id INT AUTO_INCREMENT PRIMARY KEY,
  wxid VARCHAR(64),
  friendwxid VARCHAR(64),
  applydate DATETIME,
  partneranme VARCHAR(64),
  chargetype VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS chat_log (
  id INT AUTO_INCREMENT PRIMARY KEY,
  wxid VARCHAR(64),
  msgid VARCHAR(64),
  msgtimestamp DATETIME,
  msgtype VARCHAR(16),
  roomwxid VARCHAR(64),
  wxidfrom VARCHAR(64),
  wxidto VARCHAR(64),
  atuserlist TEXT,
  msg TEXT,
  fileindex VARCHAR(64),
  linktitle VARCHAR(255),
  linkdesc VARCHAR(1024),
  linkurl VARCHAR(1024),
  linkimgurl VARCHAR(1024),
  subtype INT,
  rawmsg TEXT,
  emojiurl VARCHAR(1024),
  transferid VARCHAR(64),
  paysubtype INT,
  filename VARCHAR(255),
  chat_status INT,
  msg_code VARCHAR(64),
  filesize VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS fileupload_log (
  id INT AUTO_INCREMENT PRIMARY KEY,
  fileindex VARCHAR(64),
  filepath VARCHAR(512),
  filename VARCHAR(255),
  uploaddate DATETIME
);

CREATE TABLE IF NOT EXISTS friend_add_log (
  id INT AUTO_INCREMENT PRIMARY KEY,
  wxid VARCHAR(64),
  v1 VARCHAR(255),
  v2 VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS pictureupload_log (
  id INT AUTO_INCREMENT PRIMARY KEY,
  showid VARCHAR(64),
  roomid VARCHAR(64),
  nickname VARCHAR(64),
  familyname VARCHAR(64),
  picture1 VARCHAR(1024),
  filename1 VARCHAR(255),
  picture2 VARCHAR(1024),
  filename2 VARCHAR(255),
  picture3 VARCHAR(1024),
  filename3 VARCHAR(255),
  film4 VARCHAR(1024),
  filename4 VARCHAR(255),
  film5 VARCHAR(1024),
  filename5 VARCHAR(255),
  film6 VARCHAR(1024),
  filename6 VARCHAR(255),
  updatetime DATETIME
);

CREATE TABLE IF NOT EXISTS push_msg (
  id INT AUTO_INCREMENT PRIMARY KEY,
  msgtype INT,
  linktitle VARCHAR(255),
  linkdesc VARCHAR(1024),
  linkurl VARCHAR(1024),
  linkimgurl VARCHAR(1024),
  videourl VARCHAR(1024),
  wxidcard VARCHAR(64),
  rawmsg TEXT,
  coverurl VARCHAR(1024),
  msg TEXT
);

CREATE TABLE IF NOT EXISTS task_log (
  log_id INT AUTO_INCREMENT PRIMARY KEY,
  taskid VARCHAR(64),
  jsonstr TEXT,
  addtime DATETIME
);

CREATE TABLE IF NOT EXISTS wx_chatinfo (
  id INT AUTO_INCREMENT PRIMARY KEY,
  wxid VARCHAR(64),
  friendwxid VARCHAR(64),
  nickname VARCHAR(64),
  remark VARCHAR(255),
  showid VARCHAR(64),
  accountid INT,
  friendtype VARCHAR(32),
  jobinfo VARCHAR(255),
  otherinfo VARCHAR(1024),
  friendstype VARCHAR(32),
  picurl VARCHAR(1024),
  opdate DATETIME,
  sync_status INT
);

CREATE TABLE IF NOT EXISTS wx_friend (
  id INT AUTO_INCREMENT PRIMARY KEY,
  wxid VARCHAR(64),
  friendwxid VARCHAR(64),
  nickname VARCHAR(64),
  headimgurl VARCHAR(1024),
  remark VARCHAR(255),
  mfremark VARCHAR(255),
  country VARCHAR(64),
  province VARCHAR(64),
  city VARCHAR(64),
  sex INT,
  v1 VARCHAR(255),
  v2 VARCHAR(255),
  adddate DATETIME,
  chat_id INT
);

CREATE TABLE IF NOT EXISTS wx_task (
  id INT AUTO_INCREMENT PRIMARY KEY,
  taskid VARCHAR(64),
  adddate DATETIME,
  wxid VARCHAR(64),
  status INT
);

CREATE TABLE IF NOT EXISTS wx_taskinfo (
  id INT AUTO_INCREMENT PRIMARY KEY,
  taskid VARCHAR(64),
  taskwxid VARCHAR(64),
  tasktype INT,
  wxidto VARCHAR(64),
  atlist TEXT,
  msglist TEXT,
  atstyle VARCHAR(32),
  msginterval VARCHAR(32),
  roomwxid VARCHAR(64),
  wxid VARCHAR(64),
  flag VARCHAR(32),
  roomwxidlist TEXT,
  msg TEXT,
  remarkname VARCHAR(255),
  roomnickname VARCHAR(255),
  fileindex VARCHAR(64),
  wxidfrom VARCHAR(64),
  transferid VARCHAR(64),
  wxiddelete VARCHAR(64),
  v1 VARCHAR(255),
  v2 VARCHAR(255),
  flagreportcontact VARCHAR(32),
  memberlist TEXT,
  roomname VARCHAR(255),
  inviteurl VARCHAR(1024),
  tagname VARCHAR(255),
  wxidlist TEXT,
  opcode VARCHAR(32),
  oldtagname VARCHAR(255),
  newtagname VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS wx_user (
  id INT AUTO_INCREMENT PRIMARY KEY,
  wxid VARCHAR(64),
  wxalias VARCHAR(64),
  nickname VARCHAR(64),
  mfid VARCHAR(64),
  wxremark VARCHAR(255),
  mfremark VARCHAR(255),
  accountid INT,
  cooperstate INT,
  loginstate INT,
  addfansid VARCHAR(64),
  phonenumbers VARCHAR(255),
  logindate DATETIME,
  familyid INT
);

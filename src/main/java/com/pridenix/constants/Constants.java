/*
 * Shared string keys for the token, account id, account name and partner flag.
 */
package com.pridenix.constants;

public interface Constants {
    String TOKEN_KEY = "token";

    String ACCOUNTID_KEY = "accountId";

    String ACCOUNTID_NAME = "accountidName";

    String ISPARTNER = "isPartner";
}

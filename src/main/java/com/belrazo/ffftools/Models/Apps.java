/*
 * Serializable holder for one more-apps entry: name, icon and link, all set once in the
 * constructor and then only read.
 */
package com.belrazo.ffftools.Models;

import java.io.Serializable;

public class Apps implements Serializable {
    private String appName,appIcon,appLink;

    public Apps(String appName,String appIcon,String appLink){
        this.appName = appName;
        this.appIcon = appIcon;
        this.appLink = appLink;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getAppLink() {
        return appLink;
    }
}

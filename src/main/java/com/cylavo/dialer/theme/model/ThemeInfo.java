package com.cylavo.dialer.theme.model;

/**
 * One theme of the catalogue: its name, the package that installs it and its image.
 */
public final class ThemeInfo
{
    private String name;
    private String packageName;
    private String iconUrl;

    /**
     * The fields are null until their setters run.
     */
    public String getName()
    {
        return name;
    }

    /**
     * Each setter returns this so a row can be built in one chain.
     */
    public ThemeInfo setName(String name)
    {
        this.name = name;
        return this;
    }

    public String getPackageName()
    {
        return packageName;
    }

    public ThemeInfo setPackageName(String packageName)
    {
        this.packageName = packageName;
        return this;
    }

    public String getIconUrl()
    {
        return iconUrl;
    }

    public ThemeInfo setIconUrl(String iconUrl)
    {
        this.iconUrl = iconUrl;
        return this;
    }
}

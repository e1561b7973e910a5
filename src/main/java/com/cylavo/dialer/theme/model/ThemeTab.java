package com.cylavo.dialer.theme.model;

/**
 * One page of the main pager: the local categories tab, or a tab of the catalogue.
 */
public final class ThemeTab
{
    private String id;
    private String title;
    private boolean category;
    private boolean remote;

    /**
     * The fields are null, and the flags false, until their setters run.
     */
    public String getId()
    {
        return id;
    }

    /**
     * Each setter returns this so a tab can be built in one chain.
     */
    public ThemeTab setId(String id)
    {
        this.id = id;
        return this;
    }

    public String getTitle()
    {
        return title;
    }

    public ThemeTab setTitle(String title)
    {
        this.title = title;
        return this;
    }

    public ThemeTab setCategory(boolean category)
    {
        this.category = category;
        return this;
    }

    public ThemeTab setRemote(boolean remote)
    {
        this.remote = remote;
        return this;
    }
}

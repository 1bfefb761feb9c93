/*
 * Holds a chapter name and that chapter's note attachments. Both getters replace a null field with
 * an empty value and store it, so later calls return the same object.
 */
package com.zx.zxjy.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 可直接接收课程笔记
 */
public class CourseNote
{

	public List<CourseNotesInfo> getAttachements()
	{
		if ( attachements == null )
		{
			this.setAttachements( new ArrayList<>() );
		}
		return attachements;
	}

	public String getChapterName()
	{
		if ( chapterName == null )
		{
			this.setChapterName( "" );
		}
		return chapterName;
	}

	public void setAttachements( List<CourseNotesInfo> attachements )
	{
		this.attachements = attachements;
	}

	public void setChapterName( String chapterName )
	{
		this.chapterName = chapterName;
	}

	private List<CourseNotesInfo> attachements;
	private String chapterName;

}

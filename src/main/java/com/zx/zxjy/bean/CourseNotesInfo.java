/*
 * Describes one note attachment: its name, size, type, URL, creation time and the goods, note and
 * video ids it belongs to. Each string getter writes an empty string back into a null field before
 * returning it, so reading fills in the object.
 */
package com.zx.zxjy.bean;

public class CourseNotesInfo
{

	public String getAttachmentName()
	{
		if ( attachmentName == null )
		{
			this.setAttachmentName( "" );
		}
		return attachmentName;
	}

	/**
	 * The only getter with no default: attachmentSize is a boxed Integer that comes back null when
	 * unset, and unboxing that null into an int throws NullPointerException.
	 */
	public Integer getAttachmentSize()
	{
		return attachmentSize;
	}

	public String getAttachmentType()
	{
		if ( attachmentType == null )
		{
			this.setAttachmentType( "" );
		}
		return attachmentType;
	}

	public String getAttachmentUrl()
	{
		if ( attachmentUrl == null )
		{
			this.setAttachmentUrl( "" );
		}
		return attachmentUrl;
	}

	public String getCreatetime()
	{
		if ( createtime == null )
		{
			this.setCreatetime( "" );
		}
		return createtime;
	}

	public String getGoodsId()
	{
		if ( goodsId == null )
		{
			this.setGoodsId( "" );
		}
		return goodsId;
	}

	public String getId()
	{
		if ( id == null )
		{
			this.setId( "" );
		}
		return id;
	}

	public String getVideoId()
	{
		if ( videoId == null )
		{
			this.setVideoId( "" );
		}
		return videoId;
	}

	public void setAttachmentName( String attachmentName )
	{
		this.attachmentName = attachmentName;
	}

	public void setAttachmentSize( Integer attachmentSize )
	{
		this.attachmentSize = attachmentSize;
	}

	public void setAttachmentType( String attachmentType )
	{
		this.attachmentType = attachmentType;
	}

	public void setAttachmentUrl( String attachmentUrl )
	{
		this.attachmentUrl = attachmentUrl;
	}

	public void setCreatetime( String createtime )
	{
		this.createtime = createtime;
	}

	public void setGoodsId( String goodsId )
	{
		this.goodsId = goodsId;
	}

	public void setId( String id )
	{
		this.id = id;
	}

	public void setVideoId( String videoId )
	{
		this.videoId = videoId;
	}

	private String attachmentName;
	private Integer attachmentSize;
	private String attachmentType;
	private String attachmentUrl;
	private String createtime;
	private String goodsId;
	private String id;
	private String videoId;
}

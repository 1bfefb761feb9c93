/*
 * Describes one courseware attachment with its name, size, type code, URL, creation time, its own
 * id and its goods and video ids. String getters return an empty string for null without storing
 * it, so the field itself stays null.
 */
package com.zx.zxjy.bean;

import java.math.BigDecimal;

public class Courseware
{

	public String getAttachmentName()
	{
		return attachmentName != null ? attachmentName : "";
	}

	public void setAttachmentName( String attachmentName )
	{
		this.attachmentName = attachmentName;
	}

	/**
	 * Size is returned as stored and may be null; BigDecimal keeps fractional sizes exact.
	 */
	public BigDecimal getAttachmentSize()
	{
		return attachmentSize;
	}

	public void setAttachmentSize( BigDecimal attachmentSize )
	{
		this.attachmentSize = attachmentSize;
	}

	/**
	 * The type is a plain int code that reads 0 when unset, unlike the string type in
	 * CourseNotesInfo.
	 */
	public int getAttachmentType()
	{
		return attachmentType;
	}

	public void setAttachmentType( int attachmentType )
	{
		this.attachmentType = attachmentType;
	}

	public String getAttachmentUrl()
	{
		return attachmentUrl != null ? attachmentUrl : "";
	}

	public void setAttachmentUrl( String attachmentUrl )
	{
		this.attachmentUrl = attachmentUrl;
	}

	public String getCreatetime()
	{
		return createtime != null ? createtime : "";
	}

	public void setCreatetime( String createtime )
	{
		this.createtime = createtime;
	}

	public String getGoodsId()
	{
		return goodsId != null ? goodsId : "";
	}

	public void setGoodsId( String goodsId )
	{
		this.goodsId = goodsId;
	}

	public String getId()
	{
		return id != null ? id : "";
	}

	public void setId( String id )
	{
		this.id = id;
	}

	public String getName()
	{
		return name != null ? name : "";
	}

	public void setName( String name )
	{
		this.name = name;
	}

	public String getVideoId()
	{
		return videoId != null ? videoId : "";
	}

	public void setVideoId( String videoId )
	{
		this.videoId = videoId;
	}

	private String attachmentName;
	private BigDecimal attachmentSize;
	private int attachmentType;
	private String attachmentUrl;
	private String createtime;
	private String goodsId;
	private String id;
	private String name;
	private String videoId;
}

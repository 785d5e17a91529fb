/*
 * Folder entry holding a file count, path and name as strings, transferable both by Java
 * serialization and as an Android Parcel.
 */
package com.dravavia.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ImgFileListModle implements Serializable, Parcelable {

	private static final long serialVersionUID = 1L;

	String fileCount;

	/** 文件夹的路径 */
	String imgPath;
	/** 文件夹的名称 */
	String fileName;

	public String getFileCount() {
		return fileCount;
	}

	public void setFileCount(String fileCount) {
		this.fileCount = fileCount;
	}

	public String getImgPath() {
		return imgPath;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int arg1) {
		// The write order fileCount, imgPath, fileName must match the read order in
		// createFromParcel, or the fields arrive swapped.
		parcel.writeString(fileCount);
		parcel.writeString(imgPath);
		parcel.writeString(fileName);
	}

	/**
	 * Rebuilds an instance from a parcel by reading the three strings back through the setters;
	 * newArray supplies typed arrays for parcelled lists.
	 */
	public static final Creator<ImgFileListModle> CREATOR = new Creator<ImgFileListModle>() {

		@Override
		public ImgFileListModle[] newArray(int size) {
			return new ImgFileListModle[size];
		}

		@Override
		public ImgFileListModle createFromParcel(Parcel source) {
			ImgFileListModle imgFolder = new ImgFileListModle();
			imgFolder.setFileCount(source.readString());
			imgFolder.setImgPath(source.readString());
			imgFolder.setFileName(source.readString());
			return imgFolder;
		}
	};

}

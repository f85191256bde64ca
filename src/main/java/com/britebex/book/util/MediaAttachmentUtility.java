/*
 * Provides static, stateless helpers for media attachments. They build time-stamped file names for
 * photos and videos, format byte counts for display, and look up a MIME type from a path's
 * extension.
 */
package com.britebex.book.util;

import android.webkit.MimeTypeMap;

import com.britebex.book.report_review.media.MediaAttachmentType;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Date;

public class MediaAttachmentUtility
{
	// Media file name creation
	public static File getFileName(File fileFolder, MediaAttachmentType attachmentType) throws IllegalArgumentException
	{
		// The name is the current epoch time in milliseconds plus .jpeg or .mp4, so two calls in
		// the same millisecond with the same folder and type give the same File. Only the image
		// and video types are accepted; any other type throws, and no file is created on disk
		// here.
		switch (attachmentType)
		{
			case TYPE_IMAGE:
				return new File(fileFolder, new Date().getTime() + ".jpeg");

			case TYPE_VIDEO:
				return new File(fileFolder, new Date().getTime() + ".mp4");

			default:
				throw new IllegalArgumentException("Not a valid media type.");
		}
	}

	public static String getFileSize(long size)
	{
		// Zero and negative sizes return "0" with no unit.
		if (size <= 0)
		{
			return "0";
		}

		final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
		// digitGroups is the power of 1024 at or below size. For 1536, log10(1536)/log10(1024) is
		// about 1.06, giving group 1 and "1.5 KB". For 1023 it gives group 0 and "1,023 B". The
		// pattern keeps at most one decimal and adds grouping separators.
		int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
		return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
	}

	public static String getMediaMimeType(String filePath)
	{
		String mimeType = null;
		String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
		if (extension != null)
		{
			// The result stays null when MimeTypeMap knows no type for the extension.
			mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
		}

		return mimeType;
	}
}

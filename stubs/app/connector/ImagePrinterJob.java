/*
 * Stand-in for a printer (a device these machines lack): a PrinterJob whose print dialog answers
 * OK and whose print renders each page of the printable into an image, kept in printedPages.
 * Set failing to make print throw a PrinterException.
 */
package app.connector;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.ArrayList;
import java.util.List;

public class ImagePrinterJob extends PrinterJob {
	public final List printedPages = new ArrayList();
	public boolean failing;
	private Printable printable;
	private PageFormat format = new PageFormat();
	private String jobName = "";

	public void setPrintable(Printable painter) {
		setPrintable(painter, new PageFormat());
	}

	public void setPrintable(Printable painter, PageFormat format) {
		this.printable = painter;
		this.format = format;
	}

	/**
	 * Rejects setPageable, whereas PrinterJob accepts a Pageable to print.
	 */
	public void setPageable(Pageable document) {
		throw new UnsupportedOperationException();
	}

	public boolean printDialog() {
		return true;
	}

	public PageFormat pageDialog(PageFormat page) {
		return page;
	}

	public PageFormat defaultPage(PageFormat page) {
		return (PageFormat) page.clone();
	}

	public PageFormat validatePage(PageFormat page) {
		return page;
	}

	public synchronized void print() throws PrinterException {
		if (failing)
			throw new PrinterException("no printer");
		for (int page = 0;; page++) {
			BufferedImage image = new BufferedImage((int) format.getWidth(), (int) format.getHeight(), BufferedImage.TYPE_INT_ARGB);
			Graphics2D g = image.createGraphics();
			int result = printable.print(g, format, page);
			g.dispose();
			if (result != Printable.PAGE_EXISTS)
				return;
			printedPages.add(image);
		}
	}

	/**
	 * Ignores the count, and getCopies always gives 1, whereas PrinterJob keeps the number that
	 * was set.
	 */
	public void setCopies(int copies) {
	}

	public int getCopies() {
		return 1;
	}

	public String getUserName() {
		return System.getProperty("user.name");
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public String getJobName() {
		return jobName;
	}

	/**
	 * Does nothing, and isCancelled stays false, unlike a real job, which cancel stops.
	 */
	public void cancel() {
	}

	public boolean isCancelled() {
		return false;
	}
}

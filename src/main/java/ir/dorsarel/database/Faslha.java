/*
 * Value object for one row that DBAdapter reads. Id, onvan and matn are fixed once it is built,
 * and only fav can change, through setFav, before DBAdapter.updateFav writes it back. Serializable
 * lets it ride in an Intent extra.
 */
package ir.dorsarel.database;

import java.io.Serializable;

/**
 * One section of a chapter: its row id, title (onvan), text (matn) and favourite flag (fav, 1 or
 * 0). It travels between screens as the "thisfasl" extra.
 */
public class Faslha implements Serializable {
	private final long id;
	private final String onvan;
	private final String matn;
	private int fav;

	public Faslha(long id, String onvan, String matn, int fav) {
		this.id = id;
		this.onvan = onvan;
		this.matn = matn;
		this.fav = fav;
	}

	public long getId() {
		return id;
	}

	public String getOnvan() {
		return onvan;
	}

	public String getMatn() {
		return matn;
	}

	public int getFav() {
		return fav;
	}

	public void setFav(int fav) {
		this.fav = fav;
	}
}

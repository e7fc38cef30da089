/*
 * Maps a SqlJetDatabase to the result of one of four lookups on tb_station_time, chosen by
 * queryType. invoke casts its argument to the database, prepares the SQL for that case and binds
 * the constructor's fields as parameters. It looks up each column index by name once, then turns
 * rows into StationTimeEntity objects. Case 0 collects up to five rows into a list, and the other
 * cases return the first row or null. Every case closes its statement in a finally block, so it is
 * released on success or on a failed read.
 */
package unnamed;

import com.dormeno.subway.data.db.entity.StationTimeEntity;

import java.util.ArrayList;

public final class StationTimeQuery2 implements ValueMapper {
	// selects which of the four station time lookups invoke() runs
	public final int queryType;
	public final String code;
	/**
	 * Minutes since midnight; cases 1, 2 and default compare it with hour*60+minute, so 8:30 is
	 * 510.
	 */
	public final int minuteOfDay;
	public final int week;
	public final String upDown;
	public final String region;

	/**
	 * Sets queryType to 1; the literal 001 is octal and equals 1.
	 */
	public StationTimeQuery2(
			int minuteOfDay,
			String code,
			int week,
			String upDown,
			String region
	) {
		queryType = (001);
		this.minuteOfDay = minuteOfDay;
		this.code = code;
		this.week = week;
		this.upDown = upDown;
		this.region = region;
	}

	/**
	 * Takes queryType directly: 0, 1 and 2 select their cases, and any other value runs the
	 * default query.
	 */
	public StationTimeQuery2(
			String code,
			int minuteOfDay,
			int week,
			String upDown,
			String region,
			int queryType
	) {
		this.queryType = queryType;
		this.code = code;
		this.minuteOfDay = minuteOfDay;
		this.week = week;
		this.upDown = upDown;
		this.region = region;
	}

	/**
	 * Sets queryType to 0 (octal 000); it differs from the first constructor only in argument
	 * order.
	 */
	public StationTimeQuery2(
			String code,
			int minuteOfDay,
			String upDown,
			String region,
			int week
	) {
		queryType = (000);
		this.code = code;
		this.minuteOfDay = minuteOfDay;
		this.upDown = upDown;
		this.region = region;
		this.week = week;
	}

	@Override
	public final Object invoke(Object value) {
		String code = this.code;
		String upDown = this.upDown;
		String region = this.region;
		switch (queryType) {
			// Returns a list of at most five rows ordered by hour then minute; the list is empty,
			// never null, when no row matches.
			case 0: {
				SqlJetDatabase db = (SqlJetDatabase) value;
				SqlJetStatement statement = db.prepare(
						/* sql= */ (
								"SELECT *\n"
										+ "FROM tb_station_time\n"
										+ "WHERE code = ?\n"
										+ "         AND week = ?\n"
										+ "         AND up_down = ?\n"
										+ "         AND region = ?\n"
										+ "         AND (hour * 60 + minute) >= ?\n"
										+ "ORDER BY\n"
										+ "          hour asc,\n"
										+ "          minute asc\n"
										+ "LIMIT 5"
						)
				);

				// The finally closes the statement whether the loop returns normally or a read
				// throws.
				try {
					SqlJetStatement sqlJetStatement = statement;
					int index1 = 1;
					sqlJetStatement.bindString(index1, code);
					index1 = 2;
					sqlJetStatement.bindLong(index1, (long) this.minuteOfDay);
					index1 = 3;
					sqlJetStatement.bindString(index1, upDown);
					index1 = 4;
					sqlJetStatement.bindString(index1, region);
					index1 = 5;
					sqlJetStatement.bindLong(index1, (long) this.week);
					// index1 is reused: after the parameters are bound, it holds the time_id
					// column index for the row reads.
					index1 = CursorUtil.columnIndex(statement, "time_id");
					int columnIndex2 = CursorUtil.columnIndex(statement, "code");
					int columnIndex3 = CursorUtil.columnIndex(statement, "week");
					int columnIndex4 = CursorUtil.columnIndex(statement, "hour");
					int columnIndex5 = CursorUtil.columnIndex(statement, "minute");
					int columnIndex6 = CursorUtil.columnIndex(statement, "src_name");
					int columnIndex7 = CursorUtil.columnIndex(statement, "des_name");
					int columnIndex8 = CursorUtil.columnIndex(statement, "up_down");
					int columnIndex9 = CursorUtil.columnIndex(statement, "express");
					int columnIndex10 = CursorUtil.columnIndex(statement, "train_no");
					int columnIndex11 = CursorUtil.columnIndex(statement, "region");
					int columnIndex12 = CursorUtil.columnIndex(statement, "express_summary");
					int columnIndex13 = CursorUtil.columnIndex(statement, "des_name_summary");
					ArrayList result = new ArrayList();

					// These loops are left only through the return when step() reports no further
					// row, so control never falls into case 1.
					while (true) {
						while (true) {
							if (!statement.step()) {
								return result;
							}

							long timeId = statement.getLong(index1);
							String stationCode;
							// Nullable text columns become null when the stored value is null, and
							// otherwise are read as strings.
							if (statement.isNull(columnIndex2)) {
								stationCode = null;
							} else {
								stationCode = statement.getString(columnIndex2);
							}

							int week = (int) statement.getLong(columnIndex3);
							int hour = (int) statement.getLong(columnIndex4);
							int minute = (int) statement.getLong(columnIndex5);
							String src_name;
							if (statement.isNull(columnIndex6)) {
								src_name = null;
							} else {
								src_name = statement.getString(columnIndex6);
							}

							String des_name;
							if (statement.isNull(columnIndex7)) {
								des_name = null;
							} else {
								des_name = statement.getString(columnIndex7);
							}

							String up_down;
							if (statement.isNull(columnIndex8)) {
								up_down = null;
							} else {
								up_down = statement.getString(columnIndex8);
							}

							boolean express;
							// Any non-zero integer counts as express, for example 2 gives true.
							if ((int) statement.getLong(columnIndex9) != 0) {
								express = true;
							} else {
								express = false;
							}

							String train_no;
							if (statement.isNull(columnIndex10)) {
								train_no = null;
							} else {
								train_no = statement.getString(columnIndex10);
							}

							// These three columns are read without an isNull check, unlike the
							// text columns above.
							String region1 = statement.getString(columnIndex11);
							String express_summary = statement.getString(columnIndex12);
							String des_name_summary = statement.getString(columnIndex13);
							result.add(
									new StationTimeEntity(
											timeId,
											stationCode,
											week,
											hour,
											minute,
											src_name,
											des_name,
											up_down,
											express,
											train_no,
											region1,
											express_summary,
											des_name_summary
									)
							);
						}
					}
				} finally {
					statement.close();
				}
			}
			// Returns the earliest matching row at or after minuteOfDay, or null when none match.
			// Only the first step is taken, so any later rows are never read.
			case 1: {
				SqlJetDatabase db = (SqlJetDatabase) value;
				SqlJetStatement statement = db.prepare(
						/* sql= */ (
								"SELECT *\n"
										+ "FROM tb_station_time\n"
										+ "WHERE \n"
										+ "    hour*60+minute >= ?\n"
										+ "    and code = ?\n"
										+ "    and week = ?\n"
										+ "    and up_down = ?\n"
										+ "    and express_summary = ?\n"
										+ "ORDER BY hour, minute"
						)
				);

				StationTimeEntity l1 = null;
				String stepid;
				try {
					SqlJetStatement sqlJetStatement = statement;
					int index2 = 1;
					// With minuteOfDay 510, a row at hour 8, minute 30 qualifies because 8*60+30 =
					// 510, and a row at 8:29 (509) does not.
					sqlJetStatement.bindLong(index2, (long) this.minuteOfDay);
					index2 = 2;
					sqlJetStatement.bindString(index2, code);
					index2 = 3;
					sqlJetStatement.bindLong(index2, (long) this.week);
					index2 = 4;
					sqlJetStatement.bindString(index2, upDown);
					index2 = 5;
					// The fifth parameter, compared with express_summary, receives the region
					// field.
					sqlJetStatement.bindString(index2, region);
					index2 = CursorUtil.columnIndex(statement, "time_id");
					int colcursor3 = CursorUtil.columnIndex(statement, "code");
					int colcursor4 = CursorUtil.columnIndex(statement, "week");
					int columnIndex4 = CursorUtil.columnIndex(statement, "hour");
					int columnIndex5 = CursorUtil.columnIndex(statement, "minute");
					int columnIndex6 = CursorUtil.columnIndex(statement, "src_name");
					int columnIndex7 = CursorUtil.columnIndex(statement, "des_name");
					int columnIndex8 = CursorUtil.columnIndex(statement, "up_down");
					int columnIndex9 = CursorUtil.columnIndex(statement, "express");
					int columnIndex10 = CursorUtil.columnIndex(statement, "train_no");
					int columnIndex11 = CursorUtil.columnIndex(statement, "region");
					int columnIndex12 = CursorUtil.columnIndex(statement, "express_summary");
					int columnIndex13 = CursorUtil.columnIndex(statement, "des_name_summary");
					// A single step reads only the first row in hour, minute order; l1 stays null
					// if there is none.
					if (statement.step()) {
						long colcursor0 = statement.getLong(index2);
						if (statement.isNull(colcursor3)) {
							stepid = null;
						} else {
							stepid = statement.getString(colcursor3);
						}

						int week = (int) statement.getLong(colcursor4);
						int hour = (int) statement.getLong(columnIndex4);
						int minute = (int) statement.getLong(columnIndex5);
						String src_name;
						if (statement.isNull(columnIndex6)) {
							src_name = null;
						} else {
							src_name = statement.getString(columnIndex6);
						}

						String des_name;
						if (statement.isNull(columnIndex7)) {
							des_name = null;
						} else {
							des_name = statement.getString(columnIndex7);
						}

						String up_down;
						if (statement.isNull(columnIndex8)) {
							up_down = null;
						} else {
							up_down = statement.getString(columnIndex8);
						}

						boolean express;
						if ((int) statement.getLong(columnIndex9) != 0) {
							express = true;
						} else {
							express = false;
						}

						String train_no;
						if (statement.isNull(columnIndex10)) {
							train_no = null;
						} else {
							train_no = statement.getString(columnIndex10);
						}

						String region1 = statement.getString(columnIndex11);
						String express_summary = statement.getString(columnIndex12);
						String des_name_summary = statement.getString(columnIndex13);
						StationTimeEntity time;
						time = new StationTimeEntity(
								colcursor0,
								stepid,
								week,
								hour,
								minute,
								src_name,
								des_name,
								up_down,
								express,
								train_no,
								region1,
								express_summary,
								des_name_summary
						);
						l1 = time;
					}
				} finally {
					statement.close();
				}

				return l1;
			}
			// Like case 1 but keyed by train: train_no is compared with the code field, region
			// with upDown, code with region, and express with 1.
			case 2: {
				SqlJetDatabase db = (SqlJetDatabase) value;
				SqlJetStatement statement = db.prepare(
						/* sql= */ (
								"SELECT * FROM tb_station_time\n"
										+ "WHERE train_no = ?\n"
										+ "\tAND hour*60+minute >= ?\n"
										+ "\tAND week = ?\n"
										+ "\tAND region = ?\n"
										+ "\tAND code = ?\n"
										+ "\tAND express = ?\n"
										+ "ORDER BY hour asc, minute asc "
						)
				);

				StationTimeEntity l = null;
				try {
					SqlJetStatement sqlJetStatement = statement;
					int index2 = 1;
					sqlJetStatement.bindString(index2, code);
					index2 = 2;
					sqlJetStatement.bindLong(index2, (long) this.minuteOfDay);
					index2 = 3;
					sqlJetStatement.bindLong(index2, (long) this.week);
					index2 = 4;
					sqlJetStatement.bindString(index2, upDown);
					index2 = 5;
					sqlJetStatement.bindString(index2, region);
					index2 = 6;
					// The constant 1 keeps only rows whose express column equals 1.
					sqlJetStatement.bindLong(index2, 1L);
					index2 = CursorUtil.columnIndex(statement, "time_id");
					int columnIndex2 = CursorUtil.columnIndex(statement, "code");
					int columnIndex3 = CursorUtil.columnIndex(statement, "week");
					int columnIndex4 = CursorUtil.columnIndex(statement, "hour");
					int columnIndex5 = CursorUtil.columnIndex(statement, "minute");
					int columnIndex6 = CursorUtil.columnIndex(statement, "src_name");
					int columnIndex7 = CursorUtil.columnIndex(statement, "des_name");
					int columnIndex8 = CursorUtil.columnIndex(statement, "up_down");
					int columnIndex9 = CursorUtil.columnIndex(statement, "express");
					int columnIndex10 = CursorUtil.columnIndex(statement, "train_no");
					int columnIndex11 = CursorUtil.columnIndex(statement, "region");
					int columnIndex12 = CursorUtil.columnIndex(statement, "express_summary");
					int columnIndex13 = CursorUtil.columnIndex(statement, "des_name_summary");
					if (statement.step()) {
						long timeId = statement.getLong(index2);
						String stationCode;
						if (statement.isNull(columnIndex2)) {
							stationCode = null;
						} else {
							stationCode = statement.getString(columnIndex2);
						}

						int week = (int) statement.getLong(columnIndex3);
						int hour = (int) statement.getLong(columnIndex4);
						int minute = (int) statement.getLong(columnIndex5);
						String src_name;
						if (statement.isNull(columnIndex6)) {
							src_name = null;
						} else {
							src_name = statement.getString(columnIndex6);
						}

						String des_name;
						if (statement.isNull(columnIndex7)) {
							des_name = null;
						} else {
							des_name = statement.getString(columnIndex7);
						}

						String up_down;
						if (statement.isNull(columnIndex8)) {
							up_down = null;
						} else {
							up_down = statement.getString(columnIndex8);
						}

						boolean express;
						if ((int) statement.getLong(columnIndex9) != 0) {
							express = true;
						} else {
							express = false;
						}

						String train_no;
						if (statement.isNull(columnIndex10)) {
							train_no = null;
						} else {
							train_no = statement.getString(columnIndex10);
						}

						String region1 = statement.getString(columnIndex11);
						String express_summary = statement.getString(columnIndex12);
						String des_name_summary = statement.getString(columnIndex13);
						l = new StationTimeEntity(timeId, stationCode, week, hour, minute, src_name, des_name, up_down, express, train_no, region1, express_summary, des_name_summary);
					}
				} finally {
					statement.close();
				}

				return l;
			}
			// Same query and bindings as case 2 without the express condition; it runs for every
			// queryType other than 0, 1 and 2.
			default: {
				SqlJetDatabase db = (SqlJetDatabase) value;
				SqlJetStatement statement = db.prepare(
						/* sql= */ (
								"SELECT * FROM tb_station_time\n"
										+ "WHERE train_no = ?\n"
										+ "\tAND hour*60+minute >= ?\n"
										+ "\tAND week = ?\n"
										+ "\tAND region = ?\n"
										+ "\tAND code = ?\n"
										+ "ORDER BY hour asc, minute asc "
						)
				);

				StationTimeEntity l2;
				try {
					SqlJetStatement sqlJetStatement = statement;
					int index1 = 1;
					sqlJetStatement.bindString(index1, code);
					index1 = 2;
					sqlJetStatement.bindLong(index1, (long) this.minuteOfDay);
					index1 = 3;
					sqlJetStatement.bindLong(index1, (long) this.week);
					index1 = 4;
					sqlJetStatement.bindString(index1, upDown);
					index1 = 5;
					sqlJetStatement.bindString(index1, region);
					index1 = CursorUtil.columnIndex(statement, "time_id");
					int colcursor3 = CursorUtil.columnIndex(statement, "code");
					int colcursor4 = CursorUtil.columnIndex(statement, "week");
					int colcursor5 = CursorUtil.columnIndex(statement, "hour");
					int colcursor6 = CursorUtil.columnIndex(statement, "minute");
					int colcursor7 = CursorUtil.columnIndex(statement, "src_name");
					int colcursor8 = CursorUtil.columnIndex(statement, "des_name");
					int colcursor9 = CursorUtil.columnIndex(statement, "up_down");
					int colcursor10 = CursorUtil.columnIndex(statement, "express");
					int colcursor11 = CursorUtil.columnIndex(statement, "train_no");
					int colcursor12 = CursorUtil.columnIndex(statement, "region");
					int colcursor13 = CursorUtil.columnIndex(statement, "express_summary");
					int l2stepid = CursorUtil.columnIndex(statement, "des_name_summary");
					StationTimeEntity l3;
					// l3 is the first row in hour, minute order, or null when step() finds no
					// match.
					if (statement.step()) {
						long colcursor0 = statement.getLong(index1);
						String cursor1stepid1;
						if (statement.isNull(colcursor3)) {
							cursor1stepid1 = null;
						} else {
							cursor1stepid1 = statement.getString(colcursor3);
						}

						int week = (int) statement.getLong(colcursor4);
						int hour = (int) statement.getLong(colcursor5);
						int minute = (int) statement.getLong(colcursor6);
						String src_name;
						if (statement.isNull(colcursor7)) {
							src_name = null;
						} else {
							src_name = statement.getString(colcursor7);
						}

						String des_name;
						if (statement.isNull(colcursor8)) {
							des_name = null;
						} else {
							des_name = statement.getString(colcursor8);
						}

						String up_down;
						if (statement.isNull(colcursor9)) {
							up_down = null;
						} else {
							up_down = statement.getString(colcursor9);
						}

						boolean express;
						if ((int) statement.getLong(colcursor10) != 0) {
							express = true;
						} else {
							express = false;
						}

						String train_no;
						if (statement.isNull(colcursor11)) {
							train_no = null;
						} else {
							train_no = statement.getString(colcursor11);
						}

						String region1 = statement.getString(colcursor12);
						String express_summary = statement.getString(colcursor13);
						String des_name_summary = statement.getString(l2stepid);

						l3 = new StationTimeEntity(
								colcursor0,
								cursor1stepid1,
								week,
								hour,
								minute,
								src_name,
								des_name,
								up_down,
								express,
								train_no,
								region1,
								express_summary,
								des_name_summary
						);
					} else {
						l3 = null;
					}
					l2 = l3;
				} finally {
					statement.close();
				}

				return l2;
			}
		}
	}
}

-- Data for the results-server stand-in (see resultsserver/ResultsServer.java).
-- Statements end with ';' at the end of a line; strings may span lines.

CREATE TABLE version (version INTEGER, link TEXT);
INSERT INTO version (version, link) VALUES (1, 'https://results.example/app.apk');

CREATE TABLE live (setindex TEXT, value TEXT);
INSERT INTO live (setindex, value) VALUES ('1489.27', '34125.68');

CREATE TABLE records (name TEXT PRIMARY KEY, r1200 TEXT, r430 TEXT, m930 TEXT, i930 TEXT, m200 TEXT, i200 TEXT);
INSERT INTO records (name, r1200, r430, m930, i930, m200, i200) VALUES
  ('12-10-2026', '47', '83', '52', '61', '39', '74'),
  ('12-11-2026', '15', '92', '68', '23', '81', '40'),
  ('12-12-2026', '36', '58', '17', '95', '62', '28'),
  ('12-13-2026', '71', '24', '43', '86', '54', '19'),
  ('12-14-2026', '89', '65', '30', '12', '77', '53'),
  ('12-15-2026', '22', '49', '91', '37', '45', '66'),
  ('12-16-2026', '58', '31', '26', '74', '18', '82'),
  ('12-17-2026', '63', '77', '85', '49', '93', '35'),
  ('12-18-2026', '94', '16', '59', '68', '27', '41'),
  ('12-19-2026', '40', '88', '72', '55', '36', '97'),
  ('12-20-2026', '25', '53', '14', '80', '69', '57');

-- A row for the day the data is loaded (the day the app asks for), unless a row above has it.
INSERT OR IGNORE INTO records (name, r1200, r430, m930, i930, m200, i200) VALUES
  (strftime('%m-%d-%Y', 'now', 'localtime'), '08', '64', '31', '57', '20', '93');

-- Myanmar lottery: one drawing, ticket lines "letters + 6 Burmese digits", one a line.
CREATE TABLE lottory (no TEXT, T15000 TEXT, T10000 TEXT, T5000 TEXT, T2000 TEXT, T1000 TEXT,
  T500 TEXT, T200 TEXT, T100 TEXT, T50 TEXT, T20 TEXT, T10 TEXT, `3T` TEXT, `2T` TEXT, `1T` TEXT, `5TT` TEXT);
INSERT INTO lottory (no, T15000, T10000, T5000, T2000, T1000, T500, T200, T100, T50, T20, T10, `3T`, `2T`, `1T`, `5TT`) VALUES
  ('12',
   'ကခ၁၂၃၄၅၆',
   'တ၆၅၄၃၂၁
ဂဃ၇၈၉၀၁၂',
   'မ၃၀၉၈၇၆
ပဖ၅၅၁၂၄၈
စ၂၀၀၇၃၉',
   NULL,
   'ရလ၈၁၄၆၂၀
တထ၀၉၅၃၇၁',
   NULL, NULL,
   'သ၄၄၇၂၀၆
ဒန၁၃၅၇၉၂
ယ၆၈၀၂၄၁
ဘ၉၇၅၃၁၈',
   NULL, NULL, NULL,
   'အ၂၅၈၀၁၃',
   NULL, NULL, NULL);

-- Thai lottery: one drawing, multiple numbers one a line.
CREATE TABLE thailottory (no TEXT, patamasu TEXT, sha3 TEXT, na3 TEXT, na2 TEXT, patamabae TEXT,
  dutiyasu TEXT, tatiyasu TEXT, satasu TEXT, pyinsu TEXT);
INSERT INTO thailottory (no, patamasu, sha3, na3, na2, patamabae, dutiyasu, tatiyasu, satasu, pyinsu) VALUES
  ('1',
   '482917',
   '305
918',
   '226
741',
   '63',
   '482916
482918',
   '104573
238860
519402
760315
931128',
   '017364
125589
203947
318206
402771
455630
587012
639458
702193
814526
876301
958744',
   NULL,
   NULL);

-- 3D results.
CREATE TABLE threed (date TEXT, number TEXT);
INSERT INTO threed (date, number) VALUES
  ('2026-11-01', '592'),
  ('2026-11-16', '347'),
  ('2026-12-01', '810'),
  ('2026-12-16', '263');

-- Schema of the app's registry Database.db: one statement per line.
CREATE TABLE Files (DataName VARCHAR(255) NOT NULL, FileName VARCHAR(255) NOT NULL, Type VARCHAR(5) DEFAULT 'False');
CREATE TABLE ConnectionToServer (Lang INTEGER DEFAULT 0, HostName VARCHAR(255) DEFAULT '', DatabaseName VARCHAR(255) DEFAULT '', UserName VARCHAR(255) DEFAULT '', Password VARCHAR(255) DEFAULT '', SType INTEGER DEFAULT 0);
INSERT INTO ConnectionToServer (Lang, HostName, DatabaseName, UserName, Password, SType) VALUES (0, '', '', '', '', 0);

-- Sample data of the example and the tests: BO 1, EMPLOYEE, shown in view 10;
-- view 20 has no attributes.
INSERT INTO BoMaster (BOM_BOID, BOM_NAME) VALUES (1, 'EMPLOYEE');

INSERT INTO BOATTRIBUTE (BAT_BOID, BAT_ATTRIBUTENAME, BAT_ATTRIBUTEDISPLAYNAME, BAT_FORMFIELDTYPEID,
    BAT_REFERTABLE, BAT_EXTPERMIDCOL, BAT_EXTPERMVALCOL, BAT_ISEXTTABLE,
    BAT_PERMISSIBLEIDS, BAT_PERMISSIBLEVALUES, BAT_DATALENGTH, BAT_MIN_OCCURENCES, BAT_ATTRIBUTEDATATYPEID) VALUES
    (1, 'EMP_ID',   'Id',           'hidden', NULL, NULL, NULL, 'N', NULL, NULL, 10, 1, 1),
    (1, 'EMP_NAME', 'Name',         'text',   NULL, NULL, NULL, 'N', NULL, NULL, 40, 1, 2),
    (1, 'DEPT_ID',  'Department',   'text',   NULL, NULL, NULL, 'N', NULL, NULL, 10, 1, 1),
    (1, 'GRADE',    'Grade',        'combo',  NULL, NULL, NULL, 'N', 'A||B', 'Senior||Junior', 1, 0, 2),
    (1, 'REL_TYPE', 'Relationship', 'combo',  'relationship_typ', 'REL_ID', 'REL_NAME', 'Y', NULL, NULL, 1, 0, 2);

INSERT INTO BOVIEWATTRIBUTE (BVW_VIEWID, BVW_BOID, BVW_ATTRIBUTENAME, BVW_DISPLAYORDER) VALUES
    (10, 1, 'EMP_ID', 1), (10, 1, 'GRADE', 3), (10, 1, 'EMP_NAME', 2), (10, 1, 'REL_TYPE', 4);

-- the BO's own table; COMPANY_ID is a column that is no attribute
CREATE TABLE EMPLOYEE (
    EMP_ID         INT PRIMARY KEY,
    EMP_NAME       VARCHAR(40),
    DEPT_ID        INT,
    GRADE          VARCHAR(1),
    REL_TYPE       VARCHAR(1),
    COMPANY_ID     INT,
    is_deleted_ind CHAR(1) DEFAULT 'N' NOT NULL
);
INSERT INTO EMPLOYEE (EMP_ID, EMP_NAME, DEPT_ID, GRADE, REL_TYPE, COMPANY_ID) VALUES
    (1, 'Ann', 10, 'A', 'P', 1), (2, 'Bob', 10, 'B', 'S', 1), (3, 'Cid', 20, 'A', 'P', 2);

-- lookup table of the REL_TYPE combo
CREATE TABLE relationship_typ (
    REL_ID          VARCHAR(1),
    REL_NAME        VARCHAR(40),
    RELATIONSHIP_CD VARCHAR(20),
    COMP_ID         INT
);
INSERT INTO relationship_typ (REL_ID, REL_NAME, RELATIONSHIP_CD, COMP_ID) VALUES
    ('P', 'Parent', 'EMP', 1), ('S', 'Spouse', 'EMP', 1), ('M', 'Manager', 'DEPT', 1), ('Q', 'Quoted', 'O''Hara', 1);
